/*
 * Turns each option list into one item per option, in order, by calling the owner's bindItem with
 * this controller as collector.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

internal class SubtitleSelectionController(
    private val owner: SubtitleSelectionBase,
) : TypedEpoxyController<List<SubtitleOption>>() {

    override fun buildModels(timeouts: List<SubtitleOption>) {
        for (timeout in timeouts) {
            with(owner) {
                bindItem(this@SubtitleSelectionController, timeout)
            }
        }
    }
}
