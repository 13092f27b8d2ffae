/*
 * Updater callback that stores the modifier given to Column on the ColumnNode.
 */
package o

import kotlin.jvm.functions.Function2

object SetModifier : Function2<ColumnNode, GlanceModifier?, Unit> {
    fun update(columnNode: ColumnNode, glanceModifier: GlanceModifier) {
        columnNode.modifier = glanceModifier
    }

    override fun invoke(receiver: ColumnNode, arg: GlanceModifier?) {
        // The argument is unwrapped with !!, so a null modifier throws NullPointerException here.
        update(receiver, arg!!)
    }
}
