package com.calmevan.callisto.start

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.FeatureFlag
import app.FeatureFlagChecker
import app.InClassFeatures
import app.InClassTabDelegate
import app.InClassTabsProvider
import app.TabType
import app.ViewBindingTarget
import com.google.android.material.tabs.TabLayout
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.ClassDetailsSegments
import com.raltabex.dto.Ride
import com.raltabex.dto.cues.TargetMetricsData
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import com.raltabex.dto.music.PlaylistSong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicInteger
import o.RideApi
import o.LikedSongsApi
import com.calmevan.inclass.instructed.ClassWorkoutSongs
import com.raltabex.dto.music.LikeTracksPostRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull

/**
 * The in-class tabs container (InClassTabsContainer, view logic app.InClassTabDelegate) in the instructed class
 * workout screen, shown in a started MainActivity's in-workout screen as the in-class navigator shows it: its pager
 * holds the tabs that app.InClassTabsProvider gives. No flag source turns the here-now, feed or map tab on in this
 * build, so the class shows the metrics tab alone, without the tab row; with the flags on, the tabs come in order.
 * A loaded class hands its playlist to the container's now-playing view (NowPlayingPortrait), which shows the song
 * that plays at the class's start (ClassWorkoutSongs) and likes it through the music service.
 */
@RunWith(StartRunner::class)
class InClassTabsTest {
    private lateinit var activity: FragmentActivity

    private fun show(): ClassWorkoutFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val workout = InWorkoutFragment.create(
            WorkoutLaunchParams.Instructed.OnDemand("class-1", "", true), NavigationSource.ClassDetails, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val screen = ClassWorkoutFragment.newInstance(false, false, NavigationSource.ClassDetails, "class-1", null)
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), screen, ClassWorkoutFragment.TAG).commitAllowingStateLoss()
        AppStart.runMainLooper(1500)
        return screen
    }

    private fun string(name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun theClassWorkoutScreenHostsTheMetricsTabAloneWithoutTheTabRow() {
        val screen = show()
        val container = screen.requireView().findViewById<View>(Screens.id(activity, "inclass_tabs"))
        assertTrue("the screen has no tabs container", container is InClassTabsContainer)
        val pager = container.findViewById<ViewPager2>(Screens.id(activity, "inclass_tabs_view_pager"))
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(View.GONE, container.findViewById<View>(Screens.id(activity, "inclass_tabs_tab_layout")).visibility)
        val tab = screen.childFragmentManager.fragments.single()
        assertTrue("the pager shows no metrics tab: $tab", tab is MetricsTabFragment && tab.isAdded && tab.view != null)
        assertTrue("the metrics tab's tiles don't show", AppStart.visibleTexts(container)
            .contains(string("inclass_metrics_location_prompt_tile_title")))
    }

    @Test
    fun withTheFlagsOnTheTabRowNamesEachTabAndThePagerHostsTheHereNowTabFirst() {
        val screen = show()
        val container = screen.requireView().findViewById<View>(Screens.id(activity, "inclass_tabs"))
        // The container's delegate as the app builds it, over flags that are all on.
        InClassTabDelegate(provider(*FeatureFlag.values()), screen).bind(ViewBindingTarget(container))
        AppStart.runMainLooper(1000)
        val row = container.findViewById<TabLayout>(Screens.id(activity, "inclass_tabs_tab_layout"))
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(
            listOf("here_now", "feed", "metrics", "map").map { string("inclass_tab_title_$it") },
            (0 until row.tabCount).map { row.getTabAt(it)!!.text.toString() },
        )
        assertEquals(Screens.id(activity, "inclass_tab_feed"), row.getTabAt(1)!!.id)
        val pager = container.findViewById<ViewPager2>(Screens.id(activity, "inclass_tabs_view_pager"))
        assertEquals(0, pager.currentItem)
        assertTrue("the pager shows no here-now tab", screen.childFragmentManager.fragments.any { it is HereNowTabFragment && it.view != null })
    }

    /** The class's ride service, answering with a class whose playlist holds [songs]. */
    private fun answering(songs: List<PlaylistSong>) = object : RideApi {
        override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
        override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
        override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
        override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
        override suspend fun getClassDetails(id: String, include: String) = ClassDetails(Ride(id = id, title = "Ride"),
            Playlist(rideId = id, songs = songs), ClassDetailsSegments(null), emptyList(), null, null, TargetMetricsData(null, null), null, null)
    }

    @Test
    fun aLoadedClassShowsTheSongThatStartsItWhoseLikeFailsAsTheServerIsUnreachable() {
        val screen = show()
        val container = screen.requireView().findViewById<InClassTabsContainer>(Screens.id(activity, "inclass_tabs"))
        val nowPlaying = container.findViewById<View>(Screens.id(activity, "inclass_tabs_now_playing_view"))
        assertTrue("the container has no now-playing view: $nowPlaying", nowPlaying is NowPlayingPortrait)
        assertEquals(0f, nowPlaying.alpha)
        val artists = listOf(PlaylistArtist("a1", "Artist One"), PlaylistArtist("a2", "Artist Two"))
        val first = PlaylistSong("s1", "First Song", artists, PlaylistAlbum("al", ARTWORK, "Album"), null, 0, false, 0)
        val second = PlaylistSong("s2", "Second Song", artists.take(1), PlaylistAlbum("al", ARTWORK, "Album"), null, 180, true, 0)
        // The artwork's reads: the failed load handed no songs; the class that try again loads hands its playlist,
        // whose artwork is fetched ahead.
        val reads = AtomicInteger()
        shadowOf(activity.application.contentResolver)
            .registerInputStreamSupplier(Uri.parse(ARTWORK)) { reads.incrementAndGet(); ByteArrayInputStream(ByteArray(1)) }
        AppStart.runMainLooper(300)
        assertEquals(0, reads.get())
        // The alphas the view passes through (the test looper runs an animation through at once).
        val alphas = mutableListOf<Float>()
        nowPlaying.animate().setUpdateListener { alphas += nowPlaying.alpha }
        screen.delegate.javaClass.getDeclaredField("rideApi").apply { isAccessible = true }.set(screen.delegate, answering(listOf(second, first)))
        screen.requireView().findViewById<View>(Screens.id(activity, "class_workout_try_again")).performClick()
        for (i in 0 until 40) if (reads.get() == 0) { Thread.sleep(50); AppStart.runMainLooper(100) }
        assertTrue("the playlist's artwork is not fetched", reads.get() > 0)
        AppStart.runMainLooper(1000)
        assertEquals("the song that plays doesn't show and fade out again", listOf(1f, 0f), listOf(alphas.maxOrNull(), nowPlaying.alpha))
        assertEquals(listOf("First Song", "Artist One, Artist Two"), AppStart.visibleTexts(nowPlaying))
        val like = nowPlaying.findViewById<View>(Screens.id(activity, "now_playing_like_button"))
        assertTrue("an unliked song's like button is activated", !like.isActivated)
        like.performClick()
        val error = string("like_or_unlike_tracks_failed_error_message")
        for (i in 0 until 40) if (ShadowToast.getTextOfLatestToast() != error) { Thread.sleep(50); AppStart.runMainLooper(100) }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertTrue("a failed like marks the song liked", !like.isActivated)
    }

    @Test
    fun theSongThatPlaysIsTheLatestToStartAndItsLikeTogglesAsTheServerAnswers() {
        val calls = mutableListOf<String>()
        val api = object : LikedSongsApi {
            override suspend fun getUserSongs(userId: String, limit: Int, after: Int?, before: Int?, fireSegmentEvent: Boolean?, clientDetails: String) =
                throw UnsupportedOperationException()
            override suspend fun likeTracks(clientDetails: String, body: LikeTracksPostRequest) { calls += "like ${body.songIds}" }
            override suspend fun deleteSongs(clientDetails: String, songIds: List<String>) { calls += "unlike $songIds" }
        }
        val songs = ClassWorkoutSongs(api, object : o._find { override fun cancel(vararg attributes: app.PropertiesHolder) = "" })
        fun song(id: String, start: Long?) = PlaylistSong(id, id, emptyList(), PlaylistAlbum("al", ARTWORK, "Album"), null, start, false, 0)
        songs.setPlaylist(listOf(song("b", 180), song("a", 30), song("unplaced", null)))
        val playing = listOf(10L, 30L, 179L, 180L, 5000L).map { songs.setPosition(it); songs.currentSong().value?.id }
        assertEquals(listOf(null, "a", "a", "b", "b"), playing)
        runBlocking {
            assertTrue(songs.likeCurrentSong())
            assertTrue(songs.currentSong().value!!.liked)
            assertTrue(songs.likeCurrentSong())
        }
        assertEquals(listOf("like [b]", "unlike [b]"), calls)
        assertTrue(!songs.currentSong().value!!.liked)
        songs.setPlaylist(emptyList())
        assertNull(songs.currentSong().value)
    }

    @Test
    fun aLikedSongIsStillLikedWhenItPlaysAgain() {
        val calls = mutableListOf<String>()
        val api = object : LikedSongsApi {
            override suspend fun getUserSongs(userId: String, limit: Int, after: Int?, before: Int?, fireSegmentEvent: Boolean?, clientDetails: String) =
                throw UnsupportedOperationException()
            override suspend fun likeTracks(clientDetails: String, body: LikeTracksPostRequest) { calls += "like ${body.songIds}" }
            override suspend fun deleteSongs(clientDetails: String, songIds: List<String>) { calls += "unlike $songIds" }
        }
        val songs = ClassWorkoutSongs(api, object : o._find { override fun cancel(vararg attributes: app.PropertiesHolder) = "" })
        fun song(id: String, start: Long) = PlaylistSong(id, id, emptyList(), PlaylistAlbum("al", ARTWORK, "Album"), null, start, false, 0)
        songs.setPlaylist(listOf(song("a", 0), song("b", 180)))
        songs.setPosition(10)
        runBlocking { songs.likeCurrentSong() }
        songs.setPosition(200)
        songs.setPosition(10) // seeks back to the liked song
        assertTrue("the liked song plays again as not liked", songs.currentSong().value!!.liked)
        runBlocking { songs.likeCurrentSong() }
        assertEquals(listOf("like [a]", "unlike [a]"), calls)
    }

    private fun provider(vararg on: FeatureFlag) = object : FeatureFlagChecker {
        override fun isEnabled(flag: FeatureFlag): Boolean = flag in on
    }.let { InClassTabsProvider(it, InClassFeatures(it)) }

    @Test
    fun theFlagsAddTheHereNowFeedAndMapTabsAroundTheMetricsTabInOrder() {
        val all = provider(FeatureFlag.IN_CLASS_HERE_NOW_TAB, FeatureFlag.IN_CLASS_FEED_TAB, FeatureFlag.IN_CLASS_MAP_TAB)
        assertEquals(listOf(TabType.HERE_NOW, TabType.FEED, TabType.METRICS, TabType.MAP), all.tabTypes())
        assertEquals(
            listOf(HereNowTabFragment::class.java, FeedTabFragment::class.java, MetricsTabFragment::class.java, MapTabFragment::class.java),
            all.fragments().map { it.javaClass },
        )
        assertEquals(listOf(TabType.METRICS, TabType.MAP), provider(FeatureFlag.IN_CLASS_MAP_TAB).tabTypes())
        assertEquals(listOf(TabType.METRICS), provider(FeatureFlag.DESTINATION_NAVIGATION).tabTypes())
    }

    private companion object {
        /** The album's artwork, read through the content resolver. */
        const val ARTWORK = "content://artwork/al"
    }
}
