package com.calmevan.callisto.start

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.yearinreview.YearInReviewFragment
import com.calmevan.navigation.common.NavigationSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The year-in-review modal, shown in the started MainActivity as its opener would (nothing that
 * builds opens it) with the source it was opened from as its argument: it shows the year-in-review
 * title and that source, and Done closes it.
 */
@RunWith(StartRunner::class)
class YearInReviewTest {

    @Test
    fun theModalShowsItsSourceAndDoneClosesIt() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = YearInReviewFragment()
        modal.arguments = bundleOf(YearInReviewFragment.ARG_SOURCE to NavigationSource.AppOpen)
        modal.show(activity.supportFragmentManager, "year_in_review")
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the title and source are not shown: $texts", texts.containsAll(listOf("Cooldown my 2022 year in review", "App Open")))

        assertTrue(ComposeScreens.click(modal.requireView(), "Done"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after Done", modal.isAdded)
    }
}
