package o

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.billing.ui.starttrialprompts.modal.StartTrialPromptModalFragment
import com.calmevan.billing.ui.starttrialprompts.modal.`StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda0`
import com.calmevan.billing.ui.starttrialprompts.modal.`StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda1`
import com.calmevan.callisto.R
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallViewModel
import common.BaseViewModel
import common.fragmentTag
import common.withParameter
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize
import shared.PlatformType

/*
 * The helpers of the start-trial prompt modal (StartTrialPromptModalFragment) under the names it calls.
 */

/** What the modal shows (the fragment's startTrialPromptModalDisplayData): its texts and the trial its start button offers. */
@Parcelize
data class findViewByPath(
    val title: String,
    val description: String,
    val buttonText: String,
    val trial: TrialReminderPaywallViewModel.Parameter,
) : Parcelable

/** The modal's arguments: the display data it is opened with. */
@Parcelize
data class StartTrialPromptModalParameter(val displayData: findViewByPath) : Parcelable

/** Puts a screen's parameter in its arguments and returns the screen. */
object isRotationAngleAllowed {
    fun <F : Fragment> cancel(fragment: F, parameter: Parcelable): F = fragment.withParameter(parameter)
}

/** The device kinds the modal picks its presentation by: a phone, a tablet. */
object setAll {
    fun cancelAll(platformType: PlatformType): Boolean = platformType == PlatformType.Mobile

    fun `INotificationSideChannel$Default`(platformType: PlatformType): Boolean = platformType == PlatformType.Tablet
}

/** A fragment's tag from its class. */
object `UntypedObjectDeserializer$Vanilla` {
    fun INotificationSideChannel(type: KClass<*>): String = type.fragmentTag()
}

/**
 * The start-trial prompt modal's view logic: shows the display data from the fragment's arguments;
 * start closes the modal and opens the trial reminder paywall with the prompt's trial (its purchase
 * goes through the in-app purchases stand-in, which answers unpaid); close closes the modal.
 */
class attachOnClickListener @Inject constructor() {

    private var fragment: StartTrialPromptModalFragment? = null
    private var displayData: findViewByPath? = null

    fun notify(view: View, fragment: StartTrialPromptModalFragment) {
        this.fragment = fragment
        val data = fragment.requireArguments()
            .getParcelable<StartTrialPromptModalParameter>(BaseViewModel.PARAMETER_KEY)!!.displayData
        displayData = data
        view.findViewById<TextView>(R.id.start_trial_prompt_modal_title).text = data.title
        view.findViewById<TextView>(R.id.start_trial_prompt_modal_description).text = data.description
        val start = view.findViewById<TextView>(R.id.start_trial_prompt_modal_start_button)
        start.text = data.buttonText
        start.setOnClickListener(`StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda0`(this))
        view.findViewById<View>(R.id.start_trial_prompt_modal_close_button)
            .setOnClickListener(`StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda1`(this))
    }

    private fun startTrial() {
        val modal = fragment ?: return
        val trial = displayData?.trial ?: return
        val manager = modal.requireActivity().supportFragmentManager
        modal.dismiss()
        manager.beginTransaction()
            .add(android.R.id.content, TrialReminderPaywallFragment().withParameter(trial), TrialReminderPaywallFragment::class.fragmentTag())
            .addToBackStack(null)
            .commit()
    }

    private fun close() {
        fragment?.dismiss()
    }

    companion object {
        /** The start button's click. */
        @JvmStatic
        fun cancel(listener: attachOnClickListener, view: View) = listener.startTrial()

        /** The close button's click. */
        @JvmStatic
        fun INotificationSideChannel(listener: attachOnClickListener, view: View) = listener.close()
    }
}
