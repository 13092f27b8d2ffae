package com.calmevan.callisto.start

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.awaitCancellation
import o.RideApi
import shared.InstructorsViewBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details' instructors screen, opened as the class details navigator (o.ClassDetailsNavigator
 * .showInstructors, from the class details' button: ClassDetailsTest) opens it: replaced into the class details
 * parent's container, on its back stack, under a parent holding the class's ClassDetailsParameter.
 * Injected, it shows its "instructor" title and asks the ride service for the class's details; as requests
 * don't leave the app, it shows "something went wrong" with "try again", which asks again; the toolbar's
 * back closes it.
 */
@RunWith(StartRunner::class)
class InstructorsTest {

    private lateinit var activity: FragmentActivity

    private fun show(): InstructorsFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        // The class details parent (kept out) holds its parameter under this key and inflates this layout.
        val parent = Fragment(o.R.layout.class_details_parent).apply {
            arguments = Bundle().apply {
                putParcelable("boundViewModelParameter",
                    ClassDetailsParameter("class-9", NavigationTracker(emptyList()), ClassSourceProperties()))
            }
        }
        Screens.showWithoutAnimations(activity, parent, "ClassDetailsParentFragment")
        AppStart.runMainLooper(1000)
        val screen = InstructorsFragment.newInstance()
        parent.childFragmentManager.beginTransaction()
            .replace(o.R.id.class_details_fragment_container, screen)
            .addToBackStack("InstructorsFragment")
            .commit()
        AppStart.runMainLooper(1000)
        assertTrue("the screen is not shown", screen.isAdded)
        return screen
    }

    private fun textsOnceFailed(screen: InstructorsFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.something_went_wrong))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun showsItsTitleAndTheRequestsErrorWhoseRetryAsksAgainAndBackClosesIt() {
        val screen = show()
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.instructor)))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val list = screen.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.instructors_list)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        assertEquals(1, list.adapter!!.itemCount)

        val toolbar = screen.requireView().findViewById<Toolbar>(com.calmevan.callisto.R.id.instructors_toolbar)
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is ImageButton }
            ?: throw AssertionError("the toolbar has no back")
        back.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }

    /** Closing the screen while its request runs cancels the request, which is no failure: the list gets no error row. */
    @Test
    fun aRequestCancelledByClosingTheScreenLeavesNoErrorRow() {
        val screen = show()
        val rides = object : RideApi {
            override fun getRide(id: String, options: Map<String, String>?) = throw UnsupportedOperationException()
            override fun getRecommendations(id: String, maxRides: Int) = throw UnsupportedOperationException()
            override fun getClassDetailsCall(id: String, include: String) = throw UnsupportedOperationException()
            override suspend fun getRideTimelineSuspending(rideId: String, showScheduledSegments: Boolean) = throw UnsupportedOperationException()
            override suspend fun getClassDetails(id: String, include: String): ClassDetails = awaitCancellation()
        }
        val binder = InstructorsViewBinder(rides)
        binder.bindView(screen.requireView(), screen)
        binder.refresh()
        AppStart.runMainLooper(1000)
        val adapter = screen.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.instructors_list).adapter!!
        assertEquals(0, adapter.itemCount)
        screen.parentFragmentManager.popBackStack()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
        assertEquals(0, adapter.itemCount)
    }
}
