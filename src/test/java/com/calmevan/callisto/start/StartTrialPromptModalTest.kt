package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.ui.starttrialprompts.modal.StartTrialPromptModalFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallViewModel
import o.BillingPeriod
import o.TierLevel
import o.findViewByPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start-trial prompt modal, shown in the started MainActivity as its opener would (nothing that
 * builds opens it) through newInstance under its TAG: it shows its display data; start closes it and
 * opens the trial reminder paywall with the prompt's trial, whose start the unpaid in-app purchases
 * stand-in refuses; close only closes it.
 */
@RunWith(StartRunner::class)
class StartTrialPromptModalTest {

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun show(activity: FragmentActivity): StartTrialPromptModalFragment {
        val data = findViewByPath("Try it free", "Two months on us", "Start trial",
            TrialReminderPaywallViewModel.Parameter(TierLevel.AppPlus, BillingPeriod.Monthly, 2, skipAllowed = true))
        val modal = StartTrialPromptModalFragment.newInstance(data)
        modal.show(activity.supportFragmentManager, StartTrialPromptModalFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded && modal.requireView().isShown)
        return modal
    }

    private fun View.textOf(name: String): String =
        findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName)).text.toString()

    @Test
    fun startOpensTheTrialPaywallWhichAnswersUnpaidAndCloseOnlyCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity)
        val view = modal.requireView()
        assertEquals(listOf("Try it free", "Two months on us", "Start trial"), listOf(
            view.textOf("start_trial_prompt_modal_title"), view.textOf("start_trial_prompt_modal_description"),
            view.textOf("start_trial_prompt_modal_start_button")))

        assertTrue(view.findViewById<View>(Screens.res(activity, "id", "start_trial_prompt_modal_start_button")).performClick())
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after start", modal.isAdded)
        val paywall = activity.supportFragmentManager.fragments.filterIsInstance<TrialReminderPaywallFragment>().single()
        val startTrial = activity.resources.getQuantityString(Screens.res(activity, "plurals", "membership_gating_start_n_month_trial"), 2, 2)
        assertTrue(ComposeScreens.click(paywall.requireView(), startTrial))
        AppStart.runMainLooper(1000)
        assertTrue("the trial start is not refused unpaid",
            ComposeScreens.texts(paywall.requireView()).contains(text(activity, "membership_common_iap_errors_play_service")))

        activity.supportFragmentManager.beginTransaction().remove(paywall).commitNow()
        val closed = show(activity)
        assertTrue(closed.requireView().findViewById<View>(Screens.res(activity, "id", "start_trial_prompt_modal_close_button")).performClick())
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after close", closed.isAdded)
        assertTrue("close opens a paywall", activity.supportFragmentManager.fragments.none { it is TrialReminderPaywallFragment })
    }
}
