/*
 * Reruns the recommendations component for a restart scope. It keeps the original arguments and,
 * when invoked, passes them back through invokeComponent with changed updated by
 * ChangedFlags.update after setting bit 0.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class WorkoutRecommendationsComponentRestart(private val recommendations: ChatbotMessage.Content.WorkoutRecommendations, private val onAction: Function1<ChatbotEvent, Unit>, private val modifier: UiModifier?, private val changed: Int, private val defaults: Int) : Function2<UiComposer, Any, Unit> {
    override fun invoke(p1: UiComposer, p2: Any) {
        // The second argument arrives as Any, so it is read through Number.
        restart(p1, (p2 as Number).toInt())
    }

    fun restart(p1: UiComposer, p2: Int) {
         val  updatedChanged = ChangedFlags.update(changed or 1)
        invokeComponent(arrayOf(recommendations, onAction, modifier,
            p1, updatedChanged, defaults), 1723704867, -1723704867, updatedChanged)
    }
}
