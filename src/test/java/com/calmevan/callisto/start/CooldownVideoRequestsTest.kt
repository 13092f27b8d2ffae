package com.calmevan.callisto.start

import app.AccountRepositoryStandIn
import com.raltabex.dto.MemberCooldownVideoData
import com.raltabex.dto.VideoType
import common.CooldownProfileViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CooldownApi
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.CooldownShareSource

/**
 * The cooldown profile's video taps (its delegate shows each asked-for url in WatchCooldownFragment,
 * see WatchCooldownTest): after the year's load the video thumbnail asks for the full video and
 * highlights for the highlights video; a failed load leaves nothing to show. Its share tap asks for
 * the share sheet (CooldownShareSheetTest) of the loaded video's source, and only after a load.
 */
@RunWith(StartRunner::class)
class CooldownVideoRequestsTest {

    private class Api(private val data: MemberCooldownVideoData?) : CooldownApi {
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
        val data = MemberCooldownVideoData("member-1", "2022", "https://videos.example/full.m3u8",
            "https://videos.example/highlights.m3u8", VideoType.GENERIC)
        assertEquals(listOf("https://videos.example/highlights.m3u8", "https://videos.example/full.m3u8"),
            requestsAfterTaps(data))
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
        val data = MemberCooldownVideoData("member-1", "2022", "https://videos.example/full.m3u8",
            "https://videos.example/highlights.m3u8", VideoType.GENERIC)
        assertEquals(listOf(CooldownShareSource.GENERIC), sharesAfterTaps(data))
        assertEquals(emptyList<CooldownShareSource>(), sharesAfterTaps(null))
    }
}
