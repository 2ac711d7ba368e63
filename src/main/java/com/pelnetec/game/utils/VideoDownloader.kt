package com.pelnetec.game.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.hdw.models.rummySchool.RummySchoolVideoModel
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.ConfigRummy
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Process-wide singleton that fetches videos one at a time through DownloadManager into a shared
 * temp file, then renames it to its final name.
 */
class VideoDownloader : DownloadStatusListener {
    // Declare a variable to store the desired directory
    private var dir: File? = null
    /**
     * Overwritten by every isFileDownloaded call, so it only holds the last path checked.
     */
    private lateinit var file: File
    private val mContext = ConfigRummy.getInstance().context
    private val manager: DownloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Every download is written under this one name in the app's external files directory, so two
     * downloads at once would share the same file.
     */
    private val tempFileName = "_temp.mp4"
    /**
     * Name of the file being fetched; null means idle. Cleared at 100% progress or when the
     * download thread is interrupted.
     */
    @Volatile
    private var currentlyDownloadingFile: String? = null

    // Using an object for the instance holder pattern
    companion object {
        private val instanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoDownloader() }
        fun getInstance(): VideoDownloader = instanceHolder
    }

    // Initialize dir in the class constructor with a coroutine so we
    // don't block initialization with getExternalFilesDirectory()
    init {
        // dir stays null until this runs; downloadDir() fetches it directly if it is needed first.
        CoroutineScope(Dispatchers.IO).launch {
            dir = ConfigRummy.getInstance().externalFilesDirectory
        }
    }

    private fun downloadDir(): File? {
        if (dir == null) {
            dir = ConfigRummy.getInstance().externalFilesDirectory
        }
        return dir
    }

    // Returns True/False if the file has been downloaded locally
    fun isFileDownloaded(fileName: String): Boolean {
        file = File(downloadDir(), fileName)

        DisplayUtils.getInstance().logError("File : $file")

        DisplayUtils.getInstance().logError("Does file exist: ${file.exists()}")

        return file.exists()
    }

    /**
     * Fetches the video assets and queues a download for each of them.
     * @param initDownloads: passed on to the video assets lookup
     */
    fun downloadVideoAssets(initDownloads: Boolean) {
        DisplayUtils.getInstance().logDebug("Video Download", "inside doWork()")

        DisplayUtils.getInstance().logDebug(
            "Video Download",
            "lrVideoAssets: ${VideoDownloadUtils.getVideoAssets(initDownloads)}"
        )

        val lrVideoAssets: ArrayList<RummySchoolVideoModel> = VideoDownloadUtils.getVideoAssets(initDownloads)

        if (lrVideoAssets.isNotEmpty()) {
            // An exception from any asset ends the loop, so the assets after it are not queued.
            try {
                for (lrVideoAsset in lrVideoAssets) {
                    val videoPath = VideoDownloadUtils.getVideoPath(lrVideoAsset)
                    queueDownload(lrVideoAsset.videoUrl, videoPath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Downloads the file unless it already exists or is being downloaded, polling until it is done
    @SuppressLint("Range")
    fun downloadFile(fileUrl: String, fileName: String) {
        DisplayUtils.getInstance().logDebug(
            "Thread Download",
            "filename $fileName"
        )

        // Skips files already on disk and the file recorded as in progress.
        if (!isFileDownloaded(fileName) && !isCurrentlyDownloading(fileName)) {

            // Only claimed when idle, so an earlier claim is never overwritten here.
            if(currentlyDownloadingFile == null){
                currentlyDownloadingFile = fileName
            }

            val req = DownloadManager.Request(Uri.parse(fileUrl))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(mContext, null, tempFileName)
                .setMimeType("video/mp4")
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            val id = manager.enqueue(req)

            var downloading = true

            DisplayUtils.getInstance().logDebug(
                "Thread Download",
                "filename $fileName"
            )

            DisplayUtils.getInstance().logDebug(
                "Thread Download",
                "is thread interrupted ${VideoDownloadUtils.getDownloadThread().isInterrupted}"
            )

            // Polls this download's row by id until it succeeds, fails or the download
            // thread is interrupted.
            while (downloading && !VideoDownloadUtils.getDownloadThread().isInterrupted) {
                val query: DownloadManager.Query = DownloadManager.Query().setFilterById(id)

                val cursor = manager.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    // the byte counts are long columns
                    val bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_SUCCESSFUL -> downloading = false
                        DownloadManager.STATUS_FAILED -> {
                            DisplayUtils.getInstance().logDebug(
                                "Thread Download",
                                "$fileName - Download Failed")
                            // a failed download no longer holds back the queued ones
                            this.currentlyDownloadingFile = null
                            cursor.close()
                            break
                        }
                    }

                    // Example: 5,000,000 of 10,000,000 bytes gives 50.
                    val dlProgress: Int = if (!downloading) 100 else ((bytesDownloaded.toFloat() / bytesTotal) * 100).toInt()

                    // The listener is told only when it tracks the file recorded as current; the
                    // temp file is then renamed to fileName.
                    if (dlProgress == 100) {
                        if (ConfigRummy.getInstance().downloadTrackerListener != null
                            && ConfigRummy.getInstance().downloadTrackerListener.fileName == currentlyDownloadingFile) {
                            ConfigRummy.getInstance().downloadTrackerListener.getCallback().onDownloadComplete()
                        }
                        this.currentlyDownloadingFile = null
                        this.renameTempFile(fileName)
                        DisplayUtils.getInstance().logDebug("FileSize","$fileName: ${this.getFileSizeMb(fileName)}")
                    }

                    cursor.close()
                } else {
                    cursor?.close()
                }
            }

            // An interrupted download thread clears the current download
            if(VideoDownloadUtils.getDownloadThread().isInterrupted){
                this.currentlyDownloadingFile = null
            }
        }
    }

    // Will block other queued downloads if busy
    fun queueDownload(url: String, fileName: String) {
        // Waits for currentlyDownloadingFile to be cleared, which downloadFile does on completion
        // or interrupt.
        while (currentlyDownloadingFile != null) {
            // Block the calling thread until no file is downloading
            Thread.yield()
        }

        downloadFile(url, fileName)
    }

    fun getFileSizeMb(filename: String): Double {
        val file : File = File(downloadDir(), filename)
        // Decimal megabytes: 2,500,000 bytes gives 2.5. A missing file gives 0.0.
        return (file.length()/1e6)
    }

    override fun isDownloading() : Boolean {
        return currentlyDownloadingFile != null
    }

    override fun isCurrentlyDownloading(fileName: String?) : Boolean {
        // A null name matches whenever nothing is downloading.
        return fileName == currentlyDownloadingFile
    }

    // Function to rename the temp file to a permanent name
    fun renameTempFile(newFileName: String) {
        // Must be the same directory setDestinationInExternalFilesDir(mContext, null, ...) writes
        // the temp file to.
        val tempFile = File(downloadDir(), tempFileName)
        val newFile = File(downloadDir(), newFileName)
        tempFile.renameTo(newFile)
    }
}
