/*
 * Wraps a PropertyIndex as a list item that creates a ProgramOnboardingCard view and passes the
 * index to the card on bind. The base class receives the index's hash code, and args exposes the
 * index as its only element.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingCard

public class ProgramOnboardingCardItem(
    private val propertyIndex: PropertyIndex
) : SchemaPropertyBase(propertyIndex.hashCode()) {

    override val args: Array<PropertyIndex>
        get() = buildInFqn

    override fun createView(context: Context): View {
        return createCard(context)
    }

    override fun bind(data: Any?) {
        applyData(data as ProgramOnboardingCard)
    }

    fun applyData(card: ProgramOnboardingCard) {
        card.setData(propertyIndex)
    }

    fun createCard(context: Context): ProgramOnboardingCard {
        return ProgramOnboardingCard(context)
    }

    private val buildInFqn = arrayOf(propertyIndex)
}
