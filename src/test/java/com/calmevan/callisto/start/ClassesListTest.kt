package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ClassesDelegate
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import o.ArchivedRidesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The classes list, the first page of the home shell's workouts tab (app.BrowseTab's classes tab,
 * BrowseWorkoutsTest), chosen in the bottom navigation: injected, it asks the archived rides
 * service for the library's classes; as requests don't leave the app, it shows "something went wrong"
 * with "try again", which asks again. A class's row opens its class details, from the on-demand library.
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

    private fun openWorkoutsTab(): ClassesFragment {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = Screens.shown(activity, HomeNavFragment::class.java)!!
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.browseWorkoutsFragment
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, ClassesFragment::class.java)
            ?: throw AssertionError("the classes are not shown: " + Screens.names(activity))
    }

    @Test
    fun asksForTheClassesAndShowsTheRequestsErrorWhoseRetryAsksAgain() {
        val screen = openWorkoutsTab()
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

    @Test
    fun aClassRowOpensItsClassDetails() {
        val screen = openWorkoutsTab()
        textsOnceFailed(screen)
        // The request fails here: "try again" asks a service that answers one class.
        ClassesDelegate::class.java.getDeclaredField("archivedRides").apply { isAccessible = true }.set(screen.delegate,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArchivedRidesApi::class.java)) { _, _, _ ->
                Single.just(RideAPIResponse(data = listOf(Ride(id = "ride-5", title = "Morning Ride"))))
            })
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.classes_recyclerview)
        ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).performClick()
        AppStart.runMainLooper(1000)
        val row = list.getChildAt(0) as TextView
        assertEquals("Morning Ride", row.text.toString())
        row.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-5", parameter.classId)
        assertEquals(NavigationSource.OnDemandLibrary, parameter.navigationTracker.firstSource())
    }
}
