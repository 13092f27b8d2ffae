package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ActivityWorkoutExitNavigator
import app.BookmarkManager
import app.PostClassSummaryNavigator
import app.PostClassSummarySource
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.postclass.summary.PostClassSummaryFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.PostClassRecommendations
import com.raltabex.dto.PostClassRecommendationsWithTieringInfo
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import io.reactivex.Single
import java.lang.reflect.Proxy
import o.BookmarkService
import o.Resource
import o.RideApi
import o.SystemResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The post-class summary, shown in the started MainActivity as the in-class navigator shows it at
 * a class's end (showPostClassSummary: newInstance with the workout, the class and where it was
 * opened from, over the class's screen; that navigator is another version's): the workout service's
 * request fails before it leaves, so the summary offers to try again or view the workout; a
 * finished class (a source of the test's answers) shows its summary, and done leaves the workout;
 * a class that the ride service recommends after it shows under it and opens its class details.
 */
@RunWith(StartRunner::class)
class PostClassSummaryTest {

    private lateinit var activity: FragmentActivity
    private lateinit var classScreen: Fragment
    private lateinit var inClass: app.InClassNavigator

    private fun show(answer: PostClassSummarySource? = null, rides: RideApi = rideService { _, _ -> null }): PostClassSummaryFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screens = activity.supportFragmentManager
        if (answer != null) {
            screens.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                    if (f !is PostClassSummaryFragment) return
                    val built = f.delegate.javaClass.getDeclaredField("navigator").apply { isAccessible = true }.get(f.delegate)
                    inClass = PayingMember.navigator(built, "inClassNavigator")
                    f.delegate = shared.PostClassSummaryDelegate(
                        answer, rides, PostClassSummaryNavigator(activity, ActivityWorkoutExitNavigator(activity), inClass, PayingMember.gate(built)),
                        BookmarkManager(NoBookmarks), SystemResources(activity),
                    )
                }
            }, false)
        }
        classScreen = Fragment()
        screens.beginTransaction().add(android.R.id.content, classScreen, "class").addToBackStack(null).commit()
        val summary = PostClassSummaryFragment.newInstance("workout-1", "Power Zone Ride", NavigationSource.ClassDetails)
        screens.beginTransaction().replace(android.R.id.content, summary, PostClassSummaryFragment.TAG).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        return summary
    }

    private fun waitFor(summary: PostClassSummaryFragment, done: (Resource<*, *>) -> Boolean) {
        repeat(50) {
            if (done(summary.delegate.viewModel.state.value.resource)) return
            AppStart.runMainLooper(100)
        }
    }

    private fun click(summary: PostClassSummaryFragment, id: String) {
        summary.requireView().findViewById<View>(Screens.id(activity, id)).performClick()
        AppStart.runMainLooper(500)
    }

    @Test
    fun aFailedLoadOffersTryAgainAndTheWorkout() {
        val summary = show()
        waitFor(summary) { it is Resource.Error }
        AppStart.runMainLooper(300)
        assertEquals(listOf("Error button try again", "View workout button text"), AppStart.visibleTexts(summary.requireView()))

        click(summary, "retry_button")
        assertEquals("try again asks for the workout again", 2, summary.delegate.viewModel.loads)
        waitFor(summary) { it is Resource.Error }

        click(summary, "view_workout_button")
        assertTrue("view workout opens the workout's details: " + Screens.names(activity),
            Screens.shown(activity, WorkoutDetailsFragment::class.java) != null)
    }

    @Test
    fun aFinishedClassShowsItsSummaryAndDoneLeavesTheWorkout() {
        val workout = Workout(
            id = "workout-1", totalWork = 120_400.0, leaderboardRank = 3, totalLeaderboardUsers = 40,
            ride = Ride(id = "ride-1", title = "30 min Climb Ride"),
        )
        val summary = show({ id -> if (id == "workout-1") workout else error("no workout $id") })
        waitFor(summary) { it is Resource.Success }
        AppStart.runMainLooper(300)
        assertEquals(
            listOf("Post class summary congratulations great work", "30 min Climb Ride", "120 kJ", "#3 of 40",
                "View workout button text", "Done"),
            AppStart.visibleTexts(summary.requireView()).filter { it.isNotEmpty() },
        )

        click(summary, "done_button")
        assertFalse("done keeps the summary", summary.isAdded)
        assertFalse("done keeps the class", classScreen.isAdded)
    }

    /** The summary with the ride service's recommended class "20 min HIIT Ride" (ride-7, on-demand token "token-7"): its card. */
    private fun recommendation(): LinearLayout {
        val workout = Workout(id = "workout-1", ride = Ride(id = "ride-1", title = "30 min Climb Ride"))
        val recommended = PostClassRecommendationsWithTieringInfo(
            listOf(PostClassRecommendations(listOf(Ride(id = "ride-7", title = "20 min HIIT Ride", joinTokens = JoinTokens("token-7"))), "set-1", "similar",
                "Similar classes", "Because you climbed")),
            MembershipTieringInfo(null, null, null),
        )
        val summary = show({ workout }, rideService { id, count -> recommended.takeIf { id == "workout-1" && count == 3 } })
        waitFor(summary) { it is Resource.Success }
        AppStart.runMainLooper(300)
        val list = summary.requireView().findViewById<RecyclerView>(Screens.id(activity, "recycler_view"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.runMainLooper(300)
        val texts = AppStart.visibleTexts(summary.requireView())
        assertTrue("texts: $texts", "20 min HIIT Ride" in texts && texts.any { it.endsWith("Because you climbed") })
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<LinearLayout>()
            .first { (it.getChildAt(0) as? TextView)?.text == "20 min HIIT Ride" }
    }

    @Test
    fun aRecommendedClassShowsUnderTheSummaryAndOpensItsClassDetails() {
        recommendation().performClick()
        AppStart.runMainLooper(500)
        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-7", parameter.classId)
    }

    @Test
    fun aRecommendedClassesStartStartsItForAPayingMember() {
        val card = recommendation()
        PayingMember.pays(inClass)
        card.getChildAt(2).performClick()
        AppStart.runMainLooper(1000)
        val launch = PayingMember.workout(activity)
        assertEquals(WorkoutLaunchParams.Instructed.OnDemand("ride-7", "token-7", true), launch?.launchParams)
        assertEquals(NavigationSource.PostClassRecommendation, launch?.navigationSource)
    }

    /** A ride service that answers the recommendations for a workout and a count, or fails as an unreachable server does. */
    private fun rideService(answer: (String, Int) -> PostClassRecommendationsWithTieringInfo?): RideApi =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RideApi::class.java)) { _, method, args ->
            check(method.name == "getRecommendations") { "unused: " + method.name }
            answer(args[0] as String, args[1] as Int)?.let { Single.just(it) } ?: Single.error<Any>(java.io.IOException("unreachable"))
        } as RideApi

    private object NoBookmarks : BookmarkService {
        override suspend fun createFavorite(bookmarkRequest: com.calmevan.bookmark.core.dto.BookmarkRequest, clientDetails: String) = Unit
        override suspend fun getFavorites(page: Int, limit: Int) = error("unused")
        override suspend fun deleteFavorite(bookmarkRequest: com.calmevan.bookmark.core.dto.BookmarkRequest, clientDetails: String) = Unit
    }
}
