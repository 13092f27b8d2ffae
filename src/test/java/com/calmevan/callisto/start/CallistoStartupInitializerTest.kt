package com.calmevan.callisto.start

import android.net.Uri
import android.os.SystemClock
import com.calmevan.callisto.startup.CallistoStartupInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import shared.DefaultStartupComponent
import shared.StartupTimer

/**
 * The crash reporter's start-up provider, created from the manifest before the app's first activity: it stamps the
 * start-up timer, reports the reporter's native plugins (which the app doesn't ship) as not loaded,
 * and runs the reporter's start (a stand-in) 500 ms later; it answers no data calls.
 */
@RunWith(StartRunner::class)
class CallistoStartupInitializerTest {

    @Test
    fun theAppStartStampsTheTimerAndSchedulesTheReportersStart() {
        // Robolectric starts no manifest providers in tests; this creates it from the manifest as Android
        // does before the application and its first activity
        val earlier = DefaultStartupComponent.startedAt
        Robolectric.buildContentProvider(CallistoStartupInitializer::class.java).create()
        val start = StartupTimer.startTime
        assertTrue(StartupTimer.started)
        assertEquals(SystemClock.uptimeMillis(), start)
        val notLoaded = ShadowLog.getLogsForTag("PluginLoader").map { it.msg }.filter { it.contains("not loaded") }
        assertEquals(listOf("bugsnag-ndk", "bugsnag-plugin-android-anr"),
            notLoaded.map { it.substringAfter("plugin ").substringBefore(" ") })

        AppStart.runMainLooper(400)
        assertEquals(earlier, DefaultStartupComponent.startedAt)
        AppStart.launch(AppStart.intentFor("main"), 1000)
        assertNotEquals(earlier, DefaultStartupComponent.startedAt)
        assertTrue(DefaultStartupComponent.startedAt >= start + 500)
    }

    @Test
    fun theProviderAnswersNoDataCalls() {
        val uri = Uri.parse("content://com.calmevan.callisto.startup/anything")
        val refused = runCatching {
            RuntimeEnvironment.getApplication().contentResolver.query(uri, null, null, null, null)
        }.exceptionOrNull()
        assertTrue(refused is IllegalStateException)
        assertEquals("Not Allowed", refused?.message)
    }
}
