package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.callisto.navigation.HomeNavFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The classes list, the first page of the home shell's workouts tab (app.BrowseTab's classes tab,
 * BrowseWorkoutsTest), chosen in the bottom navigation: injected, it asks the archived rides
 * service for the library's classes; as requests don't leave the app, it shows "something went wrong"
 * with "try again", which asks again.
 */
@RunWith(StartRunner::class)
class ClassesListTest {

    private lateinit var activity: FragmentActivity

    private fun textsOnceFailed(screen: ClassesFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.something_went_wrong))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun asksForTheClassesAndShowsTheRequestsErrorWhoseRetryAsksAgain() {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = Screens.shown(activity, HomeNavFragment::class.java)!!
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.browseWorkoutsFragment
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, ClassesFragment::class.java)
            ?: throw AssertionError("the classes are not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.classes_recyclerview)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        assertEquals(1, list.adapter!!.itemCount)
    }
}
