/*
 * Updater callback that copies the horizontal alignment given to Column onto the ColumnNode.
 * Column registers it through updater.set.
 */
package o

import kotlin.jvm.functions.Function2

object SetAlignment : Function2<ColumnNode, Alignment.Horizontal, Unit> {
    fun update(columnNode: ColumnNode, horizontal: Alignment.Horizontal) {
        columnNode.horizontalAlignment = horizontal
    }

    override fun invoke(receiver: ColumnNode, arg: Alignment.Horizontal) {
        update(receiver, arg)
    }
}
