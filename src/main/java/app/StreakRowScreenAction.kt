package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Forwards the item's ids and its index to the screen's view model. */
internal class StreakRowScreenAction(private val path: StreakRowScreen, private val valueHolder: StreakRowItem, private val index: Int) : Lambda<Unit>(0), Function0<Unit> {
    @JvmName(name = "extension_style_apply")
    fun extension_style_apply() {
        // Passes the item id, its destination id and the row position captured when the action was
        // built.
        path.viewModel.onItemClicked(valueHolder.id, valueHolder.content.destination.id, index)
    }

    override fun invoke() {
        extension_style_apply()
    }
}
