/*
 * An onboarding step that shows a HestiaOnboardingSleepPage and assigns the given click listener
 * to the page's nextButton on bind, clearing it again on unbind.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage

class SleepOnboardingStep(private val onNextClick: View.OnClickListener) :
    OnboardingStep("onboarding_sleep") {

    /**
     * Fixed at -1, so getPosition always returns -1.
     */
    private val position = -1
    override fun createView(context: Context): View = createPage(context)

    /**
     * root must be a HestiaOnboardingSleepPage, because the cast throws for null or any other
     * type.
     */
    override fun bind(root: Any?): Unit = root.let { it as HestiaOnboardingSleepPage }.let { attachNextButton(it) }

    override fun unbind(root: Any?): Unit = root.let { it as HestiaOnboardingSleepPage }.let { detachNextButton(it) }

    override fun getPosition(): Int = position

    fun createPage(context: Context) = HestiaOnboardingSleepPage(context)

    fun attachNextButton(root: HestiaOnboardingSleepPage): Unit =
        root.let { it.nextButton = onNextClick }

    fun detachNextButton(root: HestiaOnboardingSleepPage): Unit =
        root.let { it.nextButton = null }
}
