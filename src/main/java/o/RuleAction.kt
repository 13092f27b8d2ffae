/*
 * A HolderConsumer that forwards its callback, shared boolean flag and each accepted holder to
 * Rules.handle.
 */
package o

import kotlin.jvm.internal.Ref

class RuleAction(@JvmField val callback: Function1<*, *>, @JvmField val flag: Ref.BooleanRef) : HolderConsumer {
    override fun accept(holder: RuleHolder) {
        Rules.handle(callback, flag, holder)
    }
}
