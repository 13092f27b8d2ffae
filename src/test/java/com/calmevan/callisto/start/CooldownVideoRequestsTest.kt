package com.calmevan.callisto.start

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AccountRepositoryStandIn
import app.DeepLinkController
import com.calmevan.callisto.MainActivity
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import com.raltabex.dto.MemberCooldownVideoData
import com.raltabex.dto.User
import com.raltabex.dto.VideoType
import common.CooldownProfileViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.CooldownApi
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import shared.CooldownShareSource

/** A generic cooldown year with both videos, as the cooldown API would answer it. */
val loadedCooldown = MemberCooldownVideoData("member-1", "2022", "https://videos.example/full.m3u8",
    "https://videos.example/highlights.m3u8", VideoType.GENERIC)

/**
 * Follows the cooldown link from the app's start for a signed-in member, with [loadedCooldown] as the year that the
 * cooldown profile's view model loads (its own request fails here), and taps the profile's view [id] once it shows
 * the year: the highlights label or the share button (WatchCooldownTest, CooldownShareSheetTest).
 */
fun tapOnLoadedCooldownProfile(id: String): FragmentActivity {
    AppStart.signIn("cooldown-member")
    val activity = AppStart.launch(AppStart.intentFor("exampleapp:///profile/cooldown"), 1000) as MainActivity
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is CooldownProfileFragment) ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    CooldownProfileViewModel(CooldownVideoRequestsTest.Api(loadedCooldown), AccountRepositoryStandIn()).apply { initialize() } as T
            })[CooldownProfileViewModel::class.java]
        }
    }, true)
    // The link waits for the signed-in member's profile, which comes from the server (unreachable here).
    val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
    val user = User("cooldown-member", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
        null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
        emptyList(), null)
    runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
    AppStart.runMainLooper(1000)
    val profile = Screens.shown(activity, CooldownProfileFragment::class.java)
    assertNotNull("the cooldown profile is not shown: " + Screens.names(activity), profile)
    val view = profile!!.requireView()
    assertEquals("the year is not shown", android.view.View.VISIBLE, view.findViewById<android.view.View>(Screens.id(activity, "cooldown_layout_contents")).visibility)
    view.findViewById<android.view.View>(Screens.id(activity, id)).performClick()
    AppStart.runMainLooper(500)
    return activity
}

/**
 * The cooldown profile's video taps (its delegate shows each asked-for url in WatchCooldownFragment,
 * see WatchCooldownTest): after the year's load the video thumbnail asks for the full video and
 * highlights for the highlights video; a failed load leaves nothing to show. Its share tap asks for
 * the share sheet (CooldownShareSheetTest) of the loaded video's source, and only after a load.
 */
@RunWith(StartRunner::class)
class CooldownVideoRequestsTest {

    class Api(private val data: MemberCooldownVideoData?) : CooldownApi {
        override suspend fun getMemberCooldown(year: String): MemberCooldownVideoData = data ?: throw IOException("offline")
        override suspend fun fetchUrl(url: String): ResponseBody = throw IOException("offline")
    }

    private fun requestsAfterTaps(data: MemberCooldownVideoData?): List<String> {
        val model = CooldownProfileViewModel(Api(data), AccountRepositoryStandIn())
        val asked = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        model.watchRequests().onEach { asked += it }.launchIn(scope)
        model.onHighlightsTap()
        model.initialize()
        AppStart.runMainLooper(200)
        model.onHighlightsTap()
        model.onProfileTap()
        AppStart.runMainLooper(200)
        scope.cancel()
        return asked
    }

    @Test
    fun afterALoadTheTapsAskForTheYearsVideos() {
        assertEquals(listOf("https://videos.example/highlights.m3u8", "https://videos.example/full.m3u8"),
            requestsAfterTaps(loadedCooldown))
    }

    @Test
    fun aFailedLoadHasNoVideoToShow() {
        assertEquals(emptyList<String>(), requestsAfterTaps(null))
    }

    private fun sharesAfterTaps(data: MemberCooldownVideoData?): List<CooldownShareSource> {
        val model = CooldownProfileViewModel(Api(data), AccountRepositoryStandIn())
        val asked = mutableListOf<CooldownShareSource>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        model.shareRequests().onEach { asked += it }.launchIn(scope)
        model.onShareTap()
        model.initialize()
        AppStart.runMainLooper(200)
        model.onShareTap()
        AppStart.runMainLooper(200)
        scope.cancel()
        return asked
    }

    @Test
    fun theShareTapAsksForTheLoadedSourcesSheet() {
        assertEquals(listOf(CooldownShareSource.GENERIC), sharesAfterTaps(loadedCooldown))
        assertEquals(emptyList<CooldownShareSource>(), sharesAfterTaps(null))
    }
}
