/*
 * Receives the system's download-complete broadcast and passes the finished download's id to one
 * callback. Call register with a context before any broadcast can arrive. The callback can be set,
 * replaced or cleared at any time. A completion that arrives while no callback is set is dropped.
 */
package com.calmevan.filedownloader.core

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import javax.inject.Inject as InjectTarget
import app.IntentFactory as IntentFilterFactory

class FileDownloadCompletionReceiver @InjectTarget constructor(private val builder: IntentFilterFactory) :
    BroadcastReceiver() {

    private var onCompleteCallback: ((Long) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any other action, is ignored.
        if (context == null || intent == null || intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            return
        }

        // A missing extra yields the default 0, which counts as no id, so the callback never
        // receives 0.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
        if (downloadId != 0L) {
            onCompleteCallback?.invoke(downloadId)
        }
    }

    fun register(context: Context) {
        // The factory supplies the filter for the download-complete action
        val intentFilter = IntentFilterFactory.dispatch(
            arrayOf<Any?>(builder, DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            -1188754720,
            1188754720,
            System.identityHashCode(builder)
        ) as IntentFilter
        // The exported flag lets broadcasts sent from outside this app, such as the system's,
        // reach the receiver.
        ContextCompat.registerReceiver(
            context,
            this,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Only one callback is held; null clears it.
     */
    fun setOnCompleteCallback(callback: ((Long) -> Unit)?) {
        onCompleteCallback = callback
    }
}
