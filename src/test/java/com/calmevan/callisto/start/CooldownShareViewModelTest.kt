package com.calmevan.callisto.start

import android.content.Intent
import android.net.Uri
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheetParameter
import com.raltabex.dto.MemberCooldownVideoData
import com.raltabex.dto.VideoType
import common.CooldownShareViewModel
import common.CooldownShareViewModel.RequestState
import common.toBundle
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CooldownApi
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import shared.CooldownShareSource

/**
 * The cooldown share sheet's share (CooldownShareViewModel): the picked video of the sheet's year
 * is downloaded into the cache and handed to the chooser as a shared file, with the source's
 * message and the cooldown link; nothing is shared before a pick, and a failed request ends in the
 * error state.
 */
@RunWith(StartRunner::class)
class CooldownShareViewModelTest {

    private class Api(private val online: Boolean) : CooldownApi {
        val years = mutableListOf<String>()
        override suspend fun getMemberCooldown(year: String): MemberCooldownVideoData {
            years += year
            if (!online) throw IOException("offline")
            return MemberCooldownVideoData("member-1", year, "https://videos.example/full.mp4",
                "https://videos.example/highlights.mp4", VideoType.GENERIC)
        }

        override suspend fun fetchUrl(url: String): ResponseBody = "video of $url".toResponseBody()
    }

    private class Share(api: Api, source: CooldownShareSource, pick: (CooldownShareViewModel) -> Unit) {
        val choosers = mutableListOf<Intent>()
        val model = CooldownShareViewModel(api, RuntimeEnvironment.getApplication())

        init {
            model.setArguments(CooldownShareBottomSheetParameter(source, "2022", "Share").toBundle())
            val scope = CoroutineScope(Dispatchers.Main.immediate)
            model.shareIntents().onEach { choosers += it }.launchIn(scope)
            pick(model)
            model.share()
            // The download runs off the main thread: wait (up to five seconds) for the share's end.
            for (i in 0 until 50) {
                Thread.sleep(100)
                AppStart.runMainLooper(100)
                if (model.requestState.value == RequestState.COMPLETE || model.requestState.value == RequestState.ERROR) break
            }
            scope.cancel()
        }
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, made with the first test's cache
     * folder; each test's app has its own, so the cache is emptied before and after this test's.
     */
    @Before
    @After
    fun forgetCachedRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(cache.get(null)!!) { (cache.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun thePickedVideoIsSharedAsAFileWithTheSourcesMessage() {
        val api = Api(online = true)
        val share = Share(api, CooldownShareSource.PERSONALIZED) { it.selectHighlights() }
        assertEquals(RequestState.COMPLETE, share.model.requestState.value)
        assertEquals(listOf("2022"), api.years)
        val sent = share.choosers.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(RuntimeEnvironment.getApplication().packageName + ".fileprovider", uri.authority)
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "cooldown/highlights.mp4")
        assertEquals(FileProvider.getUriForFile(app, uri.authority!!, file), uri)
        assertEquals("video of https://videos.example/highlights.mp4", file.readText())
        val message = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message, message.startsWith("Watch my year in review: https://site.example/profile/cooldown?"))
    }

    @Test
    fun nothingIsSharedBeforeAPickAndAFailedRequestIsAnError() {
        val unpicked = Share(Api(online = true), CooldownShareSource.GENERIC) {}
        assertEquals(RequestState.INITIAL, unpicked.model.requestState.value)
        assertEquals(emptyList<Intent>(), unpicked.choosers)

        val offline = Share(Api(online = false), CooldownShareSource.GENERIC) { it.selectFullVideo() }
        assertEquals(RequestState.ERROR, offline.model.requestState.value)
        assertEquals(emptyList<Intent>(), offline.choosers)
    }
}
