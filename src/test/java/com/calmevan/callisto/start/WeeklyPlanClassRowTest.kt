package com.calmevan.callisto.start

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import app.WeeklyPlanNavigator
import com.calmevan.callisto.MainActivity
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.guidance.dto.GuidanceDay
import com.calmevan.guidance.dto.GuidanceDayKey
import com.calmevan.guidance.dto.GuidanceDayStatus
import com.calmevan.guidance.dto.GuidanceState
import com.calmevan.guidance.dto.GuidanceWeek
import com.calmevan.guidance.dto.WeeklyPlanResponse
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.personalizedplans.core.WeeklyPlanFragment
import com.raltabex.dto.Ride
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import shared.WeeklyPlanDelegate

/**
 * A day of the weekly plan (shared.WeeklyPlanDelegate) whose class is not taken yet opens that class's details;
 * a taken day doesn't. The guidance request fails here, so the test gives the list the rows an answered week
 * would make.
 */
@RunWith(StartRunner::class)
class WeeklyPlanClassRowTest {

    @Test
    fun aDayWithItsClassOpensTheClassDetails() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as MainActivity
        WeeklyPlanNavigator(FragmentNavigator(activity)).openWeeklyPlan(NavigationSource.PersonalizedPlans, null)
        AppStart.runMainLooper(1000)
        val screen = activity.supportFragmentManager.findFragmentByTag(WeeklyPlanFragment.TAG) as WeeklyPlanFragment
        val delegate = WeeklyPlanFragment::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(screen)
        val week = GuidanceWeek("Easy week", "2026-12-14", "2026-12-20", 2, 1, listOf(
            GuidanceDay(GuidanceDayKey.ONE, "Day 1: Low impact ride", "ride-3", GuidanceDayStatus.TAKEN, Ride(id = "ride-3")),
            GuidanceDay(GuidanceDayKey.TWO, "Day 2: Tempo ride", "ride-8", GuidanceDayStatus.NOT_TAKEN, Ride(id = "ride-8")),
        ))
        val rows = WeeklyPlanDelegate::class.java.getDeclaredMethod("weekRows", WeeklyPlanResponse::class.java)
            .apply { isAccessible = true }.invoke(delegate, WeeklyPlanResponse(GuidanceState.IN_PROGRESS, week))
        val adapter = WeeklyPlanDelegate::class.java.getDeclaredField("rows").apply { isAccessible = true }.get(delegate)
        adapter.javaClass.getDeclaredMethod("submit", List::class.java).apply { isAccessible = true }.invoke(adapter, rows)
        AppStart.runMainLooper(500)
        val list = screen.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.weekly_plan_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val days = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        days.single { it.text == "Day 1: Low impact ride" }.performClick()
        AppStart.runMainLooper(500)
        assertFalse(activity.supportFragmentManager.fragments.any { it is ClassDetailsParentFragment })
        days.single { it.text == "Day 2: Tempo ride" }.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-8", parameter.classId)
        assertEquals(NavigationSource.PersonalizedPlansWeeklyPlanPage, parameter.navigationTracker.firstSource())
    }
}
