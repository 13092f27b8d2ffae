/*
 * Wraps one OnboardingCardData in a ViewItem that creates a ProgramOnboardingCard and binds the
 * data to it. The item's id is data.hashCode(), so equal data gives equal ids.
 */
package shared

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingCard

class ProgramOnboardingItem(
    private val data: OnboardingCardData
) : ViewItem<View>(data.hashCode()) {
    /**
     * This one-element array is what getChannels returns, so the channels hold only this data.
     */
    private val items: Array<OnboardingCardData> = arrayOf(data)

    override fun bind(view: Any) {
        // The cast fails if the view is not a ProgramOnboardingCard, such as one not built by
        // createView.
        bindData(view as ProgramOnboardingCard)
    }

    override fun getChannels(): Array<out Any?> {
        return currentItems()
    }

    override fun createView(context: Context): View {
        return createCard(context)
    }

    fun createCard(context: Context): ProgramOnboardingCard {
        return ProgramOnboardingCard(context)
    }

    fun bindData(view: ProgramOnboardingCard) {
        view.setData(data)
    }

    protected fun currentItems(): Array<OnboardingCardData> {
        return items
    }
}
