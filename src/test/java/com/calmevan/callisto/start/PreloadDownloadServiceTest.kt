package com.calmevan.callisto.start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.calmevan.preload.core.PreloadDownloadServiceV2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The preload download service: a class's download, sent as o.PreloadDownloader sends it (DownloadService.sendAddDownload
 * under the class id; the class details' preload modal can't get that far here, as its ride request fails and the
 * preload info's JSON adapter reads hidden names), starts the manifest's PreloadDownloadServiceV2; injected
 * (PreloadDownloadServiceModule), its media3 download manager downloads the stream (a file on the device here) into the
 * device's download index under the class id, where the preloaded classes screen reads it.
 */
@RunWith(StartRunner::class)
class PreloadDownloadServiceTest {

    @Test
    fun addedDownloadStartsTheServiceWhichDownloadsTheClassIntoTheIndex() {
        val app = AppStart.launch(AppStart.intentFor("main"), 1000).application
        val stream = File(app.filesDir, "c7.m4a").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        DownloadService.sendAddDownload(app, PreloadDownloadServiceV2::class.java,
            DownloadRequest.Builder("c7", Uri.fromFile(stream)).build(), false)

        val started: Intent? = shadowOf(app).nextStartedService
        assertNotNull("the preload download service was not started", started)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, started!!.action)
        assertNotNull("no service of the manifest answers the intent", app.packageManager.resolveService(started, 0))

        // the download manager waits for a validated network, as the device has
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val service = Robolectric.buildService(PreloadDownloadServiceV2::class.java, started).create().startCommand(0, 1)
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(app))
        repeat(100) { if (index.getDownload("c7")?.state != Download.STATE_COMPLETED) { Thread.sleep(50); AppStart.runMainLooper(50) } }
        val download = index.getDownload("c7")
        assertEquals(Download.STATE_COMPLETED, download?.state)
        assertEquals(4096L, download!!.bytesDownloaded)
        service.destroy()
    }
}
