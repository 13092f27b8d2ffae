/*
 * Once views are bound, hands the root view to ViewEffects.applyToView with DisciplineVideoHandler
 * as the effect.
 */
package app
import o.BoundViews

class MovementVideoBindings @InjectedConstructor constructor() : ViewsBoundDelegate() {

    override fun onViewsBound(binding: BoundViews) {
        val i = 2 % 2
        ViewEffects.applyToView(getRoot()) { DisciplineVideoHandler(it) }
    }
}
