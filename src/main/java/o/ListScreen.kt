/*
 * Declares the operations a list screen exposes: lifecycle and progress calls, value-change checks
 * for several primitive and reference types, nested sections, items, scopes and bindings, and
 * deferred or coroutine-based work. Almost every member is left for implementers, so behaviour and
 * call order come from each implementation. The one concrete piece is a shared empty marker,
 * reached through the companion's sentinel property, which lets stored values be compared against
 * a known "no value" object.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

interface ListScreen {

    abstract fun isEnabled(): Boolean

    abstract fun <V, T> observe(value: V, action: Function2<in T, in V, Unit>)

    abstract fun finish()

    abstract fun setLabel(number: Int, text: String)

    abstract fun hideProgress()

    abstract fun refresh()

    fun <T> resolve(task: ValueKey<T>): T

    fun startAnimation()

    fun runLater(action: Function0<Unit>)

    fun setActive(active: Boolean)

    fun isIntChanged(value: Int): Boolean

    fun nextValue(): Any?

    fun linkGenerator(): LinkGenerator

    fun child(key: Int): ListScreen

    fun beginUpdate()

    fun <T> create(factory: Function0<out T>)

    fun provide(binding: ValueBinding<*>)

    fun isLongChanged(value: Long): Boolean

    fun isObjectChanged(value: Any?): Boolean

    fun endUpdate()

    fun itemStatus(): PersonalizedPlanItemStatus

    fun currentNode(): ScreenNode<*>

    fun beginSection()

    fun setValueAt(index: Int, value: Any?)

    fun updateValue(value: Any?)

    fun registerScope(scope: ScreenScope)

    fun endSection()

    fun beginItem()

    fun beginKeyedItem(key: Int)

    fun insertValueAt(index: Int, value: Any?)

    fun addInfo(text: String)

    fun provideAll(bindings: Array<ValueBinding<*>>)

    fun isFloatChanged(value: Float): Boolean

    fun endItem()

    fun isSkipping(): Boolean

    fun skipItem()

    fun skipRemaining()

    fun invalidate()

    fun currentScope(): ScreenScope

    fun reset()

    fun isInserting(): Boolean

    fun record(): ScreenRecord

    fun currentKey(): Int

    fun data(): ScreenData

    fun isReferenceChanged(value: Any?): Boolean

    fun isBooleanChanged(value: Boolean): Boolean

    fun coroutineContext(): CoroutineContext

    /**
     * The constructor is private, so the companion's instance is the only Sentinel that can exist,
     * and every caller sees the same marker.
     */
    class Sentinel private constructor() {

        fun emptyValue(): Any {
            return EMPTY
        }

        companion object {
            internal val instance = Sentinel()
            /**
             * A plain anonymous object is unequal to any other value, so a comparison by identity
             * or equals can tell it apart from real data, including null.
             */
            private val EMPTY: Any = object : Any() {
                override fun toString(): String {
                    return "Empty"
                }
            }
        }
    }

    companion object {

        /**
         * Exposes the single Sentinel; emptyValue() on it always returns the same EMPTY object.
         */
        val sentinel: Sentinel = Sentinel.instance
    }

}
