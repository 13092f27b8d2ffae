package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.Button
import com.calmevan.callisto.MainActivity
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.raltabex.dto.User
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.ClassDetailsSegments
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.dto.cues.TargetMetricsData
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import com.raltabex.dto.music.PlaylistSong
import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment
import o.ClassDetailsDelegate
import androidx.fragment.app.DialogFragment
import com.calmevan.membership.gating.MembershipGatingFragment
import common.ClassDetailsModalHelper
import common.ClassPlanDetailsFragmentDelegate
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
import o.ModalPresenter
import android.content.Context
import org.junit.Assert.assertFalse
import o.RideApi
import app.DeepLinkController
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details modal: the class link (o.ClassDeepLinkHandler, through app.DefaultBrowseNavigator.openClass)
 * shows ClassDetailsParentFragment, injected, which has its navigator (o.ClassDetailsNavigator) put the class
 * details screen (ClassDetailsFragment, o.ClassDetailsDelegate) in its container. The screen asks the ride
 * service for the class; as requests don't leave the app it shows "something went wrong" with "try again",
 * which asks again. Answered, it shows the class, and its buttons put the instructors and class plan screens on the
 * modal's back stack, which the navigator's back pops. A class with an on-demand join token has a start button, which
 * closes the modal and starts the class through the in-class navigator (the in-workout screen shows for a paying member)
 * once the class gating coordinator lets it: an available and unlimited class at once, a limited one only by the
 * membership gate's answer, which stays no while billing is unpaid.
 * The class plan of such a class has that start too.
 * A class downloaded to the device has a delete button, which opens the delete-preload modal for it.
 */
@RunWith(StartRunner::class)
class ClassDetailsTest {

    private lateinit var activity: MainActivity

    private fun followClassLink(classId: String): ClassDetailsParentFragment {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("exampleapp:///classes?modal=classDetailsModal&classId=$classId"), 3000) as MainActivity
        // The link waits for the session's user, which the account repository's stand-in never fetches.
        val field = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val userSession = field.get(activity.deepLinkCoordinator) as ActivityLauncher
        val user = User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { userSession.setCurrentUser(user) }
        AppStart.runMainLooper(1000)
        val parent = activity.supportFragmentManager.findFragmentByTag("ClassDetailsFragment")
        assertTrue("the class details modal is not shown: " + Screens.names(activity), parent is ClassDetailsParentFragment)
        return parent as ClassDetailsParentFragment
    }

    private fun textsOnceFailed(screen: ClassDetailsFragment): List<String> {
        val error = activity.getString(o.R.string.something_went_wrong)
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(error)) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun classLinkShowsTheClassDetailsWhoseErrorRetryAsksAgain() {
        val parent = followClassLink("c1")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container)
        assertTrue("the class details screen is not in the modal", screen is ClassDetailsFragment)
        screen as ClassDetailsFragment
        @Suppress("DEPRECATION")
        assertEquals("c1", screen.requireArguments().getParcelable<ClassDetailsParameter>("boundViewModelParameter")!!.classId)

        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val root = screen.requireView() as ViewGroup
        val retry = root.getChildAt(1) as Button
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        // The error is shown anew by the second request, not left from the first.
        assertNotSame(retry, root.getChildAt(1))
    }

    /** The delegate over a ride service that answers: the class, and its buttons open the sub-screens on the modal's back stack. */
    @Test
    fun answeredDetailsShowTheClassWhoseButtonsOpenItsSubScreensWhichBackPops() {
        val parent = followClassLink("c2")
        val container = o.R.id.class_details_fragment_container
        val screen = parent.childFragmentManager.findFragmentById(container) as ClassDetailsFragment
        val asked = mutableListOf<String>()
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String): ClassDetails {
                asked += id
                val ride = Ride(id = id, title = "30 min Pop Ride", description = "A pop ride.")
                ride.instructors = listOf(Instructor(name = "Alex"), Instructor(name = "Sam"))
                return ClassDetails(ride, Playlist(rideId = id, songs = emptyList()), ClassDetailsSegments(null), emptyList(),
                    null, null, TargetMetricsData(null, null), null, null)
            }
        }
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        assertEquals(listOf("c2"), asked)
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue("texts: $texts", texts.containsAll(listOf("30 min Pop Ride", "Alex, Sam", "A pop ride.")))

        val root = screen.requireView() as ViewGroup
        val buttons = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>()
        assertEquals(listOf(activity.getString(o.R.string.instructor), activity.getString(o.R.string.class_plan_overview),
            activity.getString(com.calmevan.callisto.R.string.preload)), buttons.map { it.text.toString() })
        buttons[0].performClick()
        AppStart.runMainLooper(1000)
        assertTrue(parent.childFragmentManager.findFragmentById(container) is InstructorsFragment)
        assertEquals(1, parent.childFragmentManager.backStackEntryCount)
        parent.navigator.serializeRouter()
        AppStart.runMainLooper(1000)
        assertSame(screen, parent.childFragmentManager.findFragmentById(container))

        buttons[1].performClick()
        AppStart.runMainLooper(1000)
        assertTrue(parent.childFragmentManager.findFragmentById(container) is ClassPlanDetailsFragment)
        assertEquals(1, parent.childFragmentManager.backStackEntryCount)
    }

    /** Leaving the screen while its request runs cancels the request, which is no failure: no error is shown. */
    @Test
    fun aRequestCancelledByLeavingTheScreenShowsNoError() {
        val parent = followClassLink("c9")
        val container = o.R.id.class_details_fragment_container
        val screen = parent.childFragmentManager.findFragmentById(container) as ClassDetailsFragment
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String): ClassDetails = awaitCancellation()
        }
        val root = screen.requireView() as ViewGroup
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(root, screen)
        AppStart.runMainLooper(1000)
        assertEquals(0, root.childCount)
        parent.navigator.showInstructors()
        AppStart.runMainLooper(1000)
        assertTrue(parent.childFragmentManager.findFragmentById(container) is InstructorsFragment)
        assertEquals(0, root.childCount)
    }

    /** An answered class whose playlist shows its top artists and songs shows them in its featured music section. */
    @Test
    fun answeredClassShowsItsFeaturedMusic() {
        val parent = followClassLink("c7")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container) as ClassDetailsFragment
        val artist = PlaylistArtist("a1", "Artist A")
        val song = PlaylistSong("s1", "First song", listOf(artist), PlaylistAlbum("al-1", null, "Album"), null, null, false, 0)
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(Ride(id = id, title = "Ride"),
                Playlist(null, id, listOf(song), listOf(artist), emptyList(), true, true, false), ClassDetailsSegments(null),
                emptyList(), null, null, TargetMetricsData(null, null), null, null)
        }
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        val root = screen.requireView() as ViewGroup
        val music = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<FeaturedMusic>().singleOrNull()
        assertTrue("the class shows no featured music", music != null)
        val texts = AppStart.visibleTexts(music!!)
        assertTrue("texts: $texts", texts.containsAll(listOf("Artist A", "First song")))
    }

    /**
     * The answered class's preload button opens the preload confirmation modal (PreloadModalFragment, injected with
     * o.ModalPresenter): free space, the check box kept in the device's preferences, and the preload, whose request
     * fails here and shows the preload error.
     */
    @Test
    fun preloadButtonOpensThePreloadModalWhosePreloadFailsWithTheError() {
        val parent = followClassLink("c3")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container) as ClassDetailsFragment
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(Ride(id = id, title = "Ride"),
                Playlist(rideId = id, songs = emptyList()), ClassDetailsSegments(null), emptyList(), null, null, TargetMetricsData(null, null), null, null)
        }
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        val root = screen.requireView() as ViewGroup
        val preload = activity.getString(com.calmevan.callisto.R.string.preload)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == preload }.performClick()
        AppStart.runMainLooper(1000)
        val modal = screen.childFragmentManager.findFragmentByTag(PreloadModalFragment::class.java.name)
        assertTrue("the preload modal is not shown", modal is PreloadModalFragment)
        modal as PreloadModalFragment
        val view = modal.requireView()
        var texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.containsAll(listOf("preload_class", "do_not_show_this_again")
            .map { activity.getString(activity.resources.getIdentifier(it, "string", activity.packageName)) } + preload))
        assertTrue("texts: $texts", texts.any { it.endsWith(" on this device") })

        val checkBox = view.findViewById<android.view.View>(o.R.id.preload_check_box)
        assertFalse(checkBox.isActivated)
        view.findViewById<android.view.View>(o.R.id.preload_check_box_wrapper).performClick()
        assertTrue(checkBox.isActivated)
        assertTrue(activity.getSharedPreferences(ModalPresenter.PREFERENCES, Context.MODE_PRIVATE).getBoolean(ModalPresenter.DO_NOT_SHOW_AGAIN, false))

        view.findViewById<android.view.View>(o.R.id.preload_confirmation_button).performClick()
        val error = activity.getString(o.R.string.preload_error_message)
        repeat(50) { if (!AppStart.visibleTexts(view).contains(error)) { Thread.sleep(100); AppStart.runMainLooper(100) } }
        texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.contains(error))
    }

    @Test
    fun startClosesTheModalAndStartsTheOnDemandClassInTheWorkoutScreen() {
        val parent = followClassLink("c4")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container) as ClassDetailsFragment
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(
                Ride(id = id, title = "Ride", joinTokens = JoinTokens("on-demand-token")), Playlist(rideId = id, songs = emptyList()),
                ClassDetailsSegments(null), emptyList(), null, null, TargetMetricsData(null, null), null, null)
        }
        val navigator = PayingMember.navigator(screen.delegate, "inClassNavigator")
        PayingMember.pays(navigator)
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), navigator, PayingMember.gate(screen.delegate)).bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        val root = screen.requireView() as ViewGroup
        val start = activity.getString(o.R.string.class_details_start_class)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == start }.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("start leaves the class details open", parent.isAdded)
        val launch = PayingMember.workout(activity)
        assertEquals(WorkoutLaunchParams.Instructed.OnDemand("c4", "on-demand-token", true), launch?.launchParams)
        assertEquals(NavigationSource.ClassDetails, launch?.navigationSource)
    }

    /** A limited class is not available and unlimited: its start shows the membership gate, and leaving it starts nothing. */
    @Test
    fun aLimitedClassesStartShowsTheMembershipGateAndStartsNothing() {
        val parent = followClassLink("c8")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container) as ClassDetailsFragment
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(
                Ride(id = id, title = "Ride", joinTokens = JoinTokens("on-demand-token"), isLimitedRide = true),
                Playlist(rideId = id, songs = emptyList()), ClassDetailsSegments(null), emptyList(), null, null,
                TargetMetricsData(null, null), null, null)
        }
        val navigator = PayingMember.navigator(screen.delegate, "inClassNavigator")
        PayingMember.pays(navigator)
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), navigator, PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        val root = screen.requireView() as ViewGroup
        val start = activity.getString(o.R.string.class_details_start_class)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == start }.performClick()
        AppStart.runMainLooper(1000)
        val gate = activity.supportFragmentManager.findFragmentByTag(MembershipGatingFragment.TAG) as DialogFragment?
        assertTrue("a limited class starts without the gate: " + Screens.names(activity), gate != null)
        assertTrue("the gate closes the class details", parent.isAdded)
        gate!!.dismiss()
        AppStart.runMainLooper(1000)
        assertEquals(null, PayingMember.workout(activity))
        assertTrue(parent.isAdded)
    }

    /** The class plan that the answered class's "class plan overview" opens: its start closes the modal and starts the class. */
    @Test
    fun theClassPlansStartClosesTheModalAndStartsTheOnDemandClass() {
        val parent = followClassLink("c6")
        val container = o.R.id.class_details_fragment_container
        val screen = parent.childFragmentManager.findFragmentById(container) as ClassDetailsFragment
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(
                Ride(id = id, title = "Ride", joinTokens = JoinTokens("on-demand-token")), Playlist(rideId = id, songs = emptyList()),
                ClassDetailsSegments(null), emptyList(), null, null, TargetMetricsData(null, null), null, null)
        }
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        AppStart.runMainLooper(1000)
        val root = screen.requireView() as ViewGroup
        val overview = activity.getString(o.R.string.class_plan_overview)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == overview }.performClick()
        AppStart.runMainLooper(1000)
        val plan = parent.childFragmentManager.findFragmentById(container) as ClassPlanDetailsFragment
        val injected = ClassPlanDetailsFragment::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(plan)
        val navigator = PayingMember.navigator(injected, "inClassNavigator")
        PayingMember.pays(navigator)
        ClassPlanDetailsFragmentDelegate(rides, navigator, PayingMember.gate(injected)).bindView(plan.requireView(), plan)
        AppStart.runMainLooper(1000)
        val start = plan.requireView().findViewById<Button>(o.R.id.class_plan_start_button)
        assertTrue("the class plan shows no start", start.isShown)
        start.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("start leaves the class details open", parent.isAdded)
        val launch = PayingMember.workout(activity)
        assertEquals(WorkoutLaunchParams.Instructed.OnDemand("c6", "on-demand-token", true), launch?.launchParams)
        assertEquals(NavigationSource.ClassDetails, launch?.navigationSource)
        @Suppress("DEPRECATION")
        val details = parent.requireArguments().getParcelable<ClassDetailsParameter>("boundViewModelParameter")!!
        assertEquals(details.sourceProperties, launch?.classSourceProperties)
    }

    @Test
    fun aDownloadedClassesDeleteOpensTheDeletePreloadModalWhichRemovesIt() {
        val parent = followClassLink("c5")
        val screen = parent.childFragmentManager.findFragmentById(o.R.id.class_details_fragment_container) as ClassDetailsFragment
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(activity))
        index.putDownload(Download(DownloadRequest.Builder("c5", Uri.parse("https://localhost/c5.m3u8")).build(),
            Download.STATE_COMPLETED, 0, 0, 100, 0, 0))
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String) = ClassDetails(Ride(id = id, title = "Ride"),
                Playlist(rideId = id, songs = emptyList()), ClassDetailsSegments(null), emptyList(), null, null, TargetMetricsData(null, null), null, null)
        }
        ClassDetailsDelegate(rides, parent.navigator, ClassDetailsModalHelper(screen), PayingMember.navigator(screen.delegate, "inClassNavigator"),
            PayingMember.gate(screen.delegate))
            .bindView(screen.requireView(), screen)
        val root = screen.requireView() as ViewGroup
        val delete = activity.getString(o.R.string.preload_delete)
        fun buttons() = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>()
        repeat(50) { if (buttons().none { it.text == delete }) { Thread.sleep(100); AppStart.runMainLooper(100) } }
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == delete }.performClick()
        AppStart.runMainLooper(1000)
        val modal = screen.childFragmentManager.fragments.filterIsInstance<DeletePreloadModalFragment>().singleOrNull()
        assertTrue("delete opens no delete-preload modal", modal != null && modal.isAdded)
        modal!!.requireView().findViewById<android.view.View>(o.R.id.delete_preload_button).performClick()
        AppStart.runMainLooper(1000)
        assertFalse(modal.isAdded)
        assertEquals(null, index.getDownload("c5"))
    }
}
