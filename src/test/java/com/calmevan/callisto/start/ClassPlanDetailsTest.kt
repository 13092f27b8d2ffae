package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsParameter
import com.calmevan.navigation.common.NavigationTracker
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class details' class plan screen, opened on a back stack as the class details navigator
 * (o.ClassDetailsNavigator.showClassPlanDetails, from the class details' button: ClassDetailsTest) opens it: injected,
 * it shows its "class plan" title and asks the ride service for the class's timeline; as requests don't
 * leave the app, it shows "something went wrong" with "try again", which asks again; the toolbar's back
 * closes it.
 */
@RunWith(StartRunner::class)
class ClassPlanDetailsTest {

    private lateinit var activity: FragmentActivity

    private fun show(): ClassPlanDetailsFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        // newInstance is internal to the screen's module: its parameter is set as it sets it.
        val screen = ClassPlanDetailsFragment().withParameter(ClassPlanDetailsParameter("class-9", NavigationTracker(emptyList())))
        Screens.showWithoutAnimations(activity, screen, "ClassPlanDetailsFragment")
        AppStart.runMainLooper(1000)
        assertNotNull("the screen is not shown: " + Screens.names(activity), Screens.shown(activity, ClassPlanDetailsFragment::class.java))
        return screen
    }

    private fun textsOnceFailed(screen: ClassPlanDetailsFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.something_went_wrong))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun showsItsTitleAndTheRequestsErrorWhoseRetryAsksAgain() {
        val screen = show()
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.class_plan_title)))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.class_plan_recycler)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun toolbarBackClosesTheScreen() {
        val screen = show()
        val toolbar = screen.requireView().findViewById<Toolbar>(o.R.id.class_plan_details_toolbar)
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is ImageButton }
            ?: throw AssertionError("the toolbar has no back")
        back.performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after back", screen.isAdded)
    }
}
