package com.calmevan.callisto.start

import android.content.ComponentName
import com.calmevan.callisto.MainActivity
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.wearos.service.CallistoWearableListenerService
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The watch's start-jwo request (CallistoWearableListenerService) opens the app on the start-jwo link, which the
 * manifest hands to MainActivity and its link handler (o.DisciplineDeepLinkHandler) takes to the discipline sheet.
 */
@RunWith(StartRunner::class)
class WatchStartJwoTest {

    @Test
    fun aStartRequestOpensTheDisciplineSheet() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.useLocalServer()
        AppStart.signIn("jwo-user")
        val service = Robolectric.buildService(CallistoWearableListenerService::class.java).create().get()
        val user = User("jwo-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { service.userRepository.setUser(user) }

        val reply = service.onRequest("node-1", "/start-jwo", "strength".toByteArray())
        assertEquals("OK", String(reply.result))
        val link = shadowOf(app).nextStartedActivity
        val handler = app.packageManager.resolveActivity(link, 0)
        assertEquals("no activity of the manifest opens the watch's link: ${link.data}",
            MainActivity::class.java.name, handler?.activityInfo?.name)

        val activity = AppStart.launch(link.setComponent(ComponentName(app, handler!!.activityInfo.name)), 1000) as MainActivity
        runBlocking { service.userRepository.setUser(user) }
        var sheet: JustWorkoutDisciplineBottomSheetFragment? = null
        for (i in 0 until 30) {
            sheet = Screens.shown(activity, JustWorkoutDisciplineBottomSheetFragment::class.java)
            if (sheet != null) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertNotNull("the sheet is not shown: " + Screens.names(activity), sheet)
    }
}
