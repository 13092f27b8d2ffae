/*
 * A restart callback that calls SingleListItem again with the label, spec, flag, two slot
 * renderers, done callback, slot, modifier and limit it holds, plus the composer it is given.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

internal class SingleListItemRestarter(
    private val label: String,
    private val sequences: ItemSpec,
    private val flag: Boolean,
    private val transition: Function4<ItemScope, ItemSlot, ComposeContext, Int, Unit>,
    private val fallback: Function4<ItemScope, ItemSlot, ComposeContext, Int, Unit>,
    private val onDone: Function0<Unit>,
    private val typeConstructor: ItemSlot,
    private val action: UiModifier,
    private val offset: Int,
    private val limit: Int
) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(p1: ComposeContext, p2: Int) = invokeOuter(p1, p2)

    fun invokeOuter(buffer: ComposeContext, i: Int) {
        // The incoming int is ignored. Only offset reaches ChangedFlags.update, with its low bit
        // forced on, so 6 becomes 7. Limit is passed through unchanged.
        SingleListItem(label, sequences, flag, transition, fallback, onDone, typeConstructor, action, buffer, ChangedFlags.update(offset or 1), limit)
    }
}
