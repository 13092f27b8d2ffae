package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.Button
import com.calmevan.callisto.MainActivity
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.raltabex.dto.User
import app.DeepLinkController
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details modal: the class link (o.ClassDeepLinkHandler, through app.DefaultBrowseNavigator.openClass)
 * shows ClassDetailsParentFragment, injected, which has its navigator (o.ClassDetailsNavigator) put the class
 * details screen (ClassDetailsFragment, o.ClassDetailsDelegate) in its container. The screen asks the ride
 * service for the class; as requests don't leave the app it shows "something went wrong" with "try again",
 * which asks again. The navigator's sub-screens go on the parent's back stack and its back pops them.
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

    @Test
    fun navigatorsSubScreensGoOnTheModalsBackStackAndBackPopsThem() {
        val parent = followClassLink("c2")
        parent.navigator.showInstructors()
        AppStart.runMainLooper(1000)
        val container = o.R.id.class_details_fragment_container
        assertTrue(parent.childFragmentManager.findFragmentById(container) is InstructorsFragment)
        assertEquals(1, parent.childFragmentManager.backStackEntryCount)

        parent.navigator.serializeRouter()
        AppStart.runMainLooper(1000)
        assertNotNull(parent.childFragmentManager.findFragmentById(container) as? ClassDetailsFragment)
        assertEquals(0, parent.childFragmentManager.backStackEntryCount)
    }
}
