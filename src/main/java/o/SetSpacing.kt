/*
 * Updater callback that writes the vertical alignment given to Column into the node's
 * verticalAlignment field.
 */
package o

import kotlin.jvm.functions.Function2

object SetSpacing : Function2<ColumnNode, Alignment.Vertical, Unit> {
    fun update(columnNode: ColumnNode, vertical: Alignment.Vertical) {
        columnNode.verticalAlignment = vertical
    }

    override fun invoke(receiver: ColumnNode, arg: Alignment.Vertical) {
        update(receiver, arg)
    }
}
