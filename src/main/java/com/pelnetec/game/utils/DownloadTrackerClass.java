package com.pelnetec.game.utils;

/** Waits for one file of the video downloader; told through its callback when that file is done. */
public class DownloadTrackerClass {

    public interface DownloadCallback {
        void onDownloadComplete();
    }

    private final String fileName;
    private final DownloadCallback callback;

    public DownloadTrackerClass(String fileName, DownloadCallback callback) {
        this.fileName = fileName;
        this.callback = callback;
    }

    public String getFileName() {
        return fileName;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}
