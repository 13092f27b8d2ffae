package com.calmevan.callisto.start

import app.DeepLinkController
import app.IntentFactory
import com.calmevan.callisto.MainActivity
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.raltabex.dto.User
import common.BaseViewModel
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.DeeplinkNavigator
import o.ExternalIntentLauncher
import o.InAppLinkNavigator
import o.SocialShareDeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The workout-detail link (app.WorkoutDetailDeepLinkHandler among MainActivity's deep-link handlers) opens the
 * workout's details (app.WorkoutNavigator), as does the shared-workout link (o.WorkoutUriHandler); the social-share link opener (o.SocialShareDeeplinkHandler, through
 * o.DeeplinkNavigator) opens a shared link through the app's own link filters.
 */
@RunWith(StartRunner::class)
class WorkoutDetailLinkTest {

    private fun follow(link: String): MainActivity {
        AppStart.signIn("workout-link-user")
        val activity = AppStart.launch(AppStart.intentFor(link), 1000) as MainActivity
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
        session.isAccessible = true
        val user = User("workout-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1500)
        return activity
    }

    private fun shownWorkout(activity: MainActivity): String? = Screens.shown(activity, WorkoutDetailsFragment::class.java)
        ?.requireArguments()?.getParcelable<WorkoutDetailsParameter>(BaseViewModel.PARAMETER_KEY)?.workoutId

    @Test
    fun workoutDetailLinkOpensTheWorkoutsDetails() {
        val activity = follow("exampleapp:///v1/workout/workout_detail?workoutId=w-42")
        assertEquals("shown: " + Screens.names(activity), "w-42", shownWorkout(activity))
        val details = Screens.shown(activity, WorkoutDetailsFragment::class.java)!!
        WorkoutDetailsTest.waitForError(details)
        assertEquals(true, AppStart.visibleTexts(details.requireView()).contains("We couldn't load this workout"))
    }

    @Test
    fun workoutDetailLinkWithoutItsIdOrUnderAnotherPathOpensNothing() {
        assertNull(shownWorkout(follow("exampleapp:///v1/workout/workout_detail?other=1")))
        AppStart.finishLaunched()
        assertNull(shownWorkout(follow("exampleapp:///v1/workout/workout_detail/more?workoutId=w-42")))
    }

    @Test
    fun sharedWorkoutLinkOpensTheWorkoutsDetails() {
        val activity = follow("exampleapp:///share/workouts?workout-id=w-9")
        assertEquals("shown: " + Screens.names(activity), "w-9", shownWorkout(activity))
    }

    @Test
    fun sharedWorkoutLinkDecodesItsWorkoutIdOnce() {
        val activity = follow("exampleapp:///share/workouts?workout-id=w%2B9")
        assertEquals("shown: " + Screens.names(activity), "w+9", shownWorkout(activity))
    }

    @Test
    fun socialShareLinkOpensThroughTheAppsOwnLinkFilters() {
        val activity = follow("exampleapp:///featured")
        val link = "exampleapp:///v1/workout/workout_detail?workoutId=w-7"
        SocialShareDeeplinkHandler(DeeplinkNavigator(InAppLinkNavigator(ExternalIntentLauncher(IntentFactory(), activity))))
            .openSocialShareDeeplink(link)
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(link, started.dataString)
        assertEquals(activity.packageName, started.`package`)
        // The system hands the link to the running MainActivity, as a new intent.
        activity.deepLinkCoordinator.onIntent(started)
        AppStart.runMainLooper(1500)
        assertEquals("shown: " + Screens.names(activity), "w-7", shownWorkout(activity))
    }
}
