package com.pelnetec.game.utils

import com.hdw.models.rummySchool.RummySchoolConfig
import com.hdw.models.rummySchool.RummySchoolVideoModel
import com.pelnetec.startup.ConfigRummy
import java.io.File

/**
 * Learn-rummy video prefetch: the assets are those of the Rummy School config; the files go to the
 * app's external files directory under the url's file name.
 */
object VideoDownloadUtils {

    private var config: RummySchoolConfig? = null
    private var downloadThread: Thread = Thread()

    fun setConfig(rummySchoolConfig: RummySchoolConfig?) {
        config = rummySchoolConfig
    }

    fun getDownloadThread(): Thread = downloadThread

    /** Starts fetching the videos on a background thread. */
    fun startDownload() {
        if (config == null || downloadThread.isAlive) return
        downloadThread = Thread { VideoDownloader.getInstance().downloadVideoAssets(true) }
        downloadThread.start()
    }

    /** Fetches the video at [videoUrl] (the learner's chosen language) once the running downloads are done. */
    fun download(videoUrl: String) {
        val previous = downloadThread
        downloadThread = Thread {
            try {
                previous.join()
            } catch (e: InterruptedException) {
                return@Thread
            }
            VideoDownloader.getInstance().queueDownload(videoUrl, getVideoPath(RummySchoolVideoModel(videoUrl)))
        }
        downloadThread.start()
    }

    /** All assets, or only the first one for the downloads made at start. */
    fun getVideoAssets(initDownloads: Boolean): ArrayList<RummySchoolVideoModel> {
        val assets = config?.videoAssets ?: return ArrayList()
        return if (initDownloads) ArrayList(assets.take(1)) else ArrayList(assets)
    }

    fun getVideoPath(asset: RummySchoolVideoModel): String =
        asset.videoUrl.substringBefore('?').substringAfterLast('/')

    /** Stops a running download and removes the downloaded video files. */
    fun deleteDownloadedVideos() {
        downloadThread.interrupt()
        val dir = ConfigRummy.getInstance().externalFilesDirectory ?: return
        for (asset in getVideoAssets(false)) {
            File(dir, getVideoPath(asset)).delete()
        }
    }
}
