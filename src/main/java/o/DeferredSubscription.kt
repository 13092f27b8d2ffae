/*
 * Keeps at most one hold from the HoldSource found under holdSourceKey while active, releasing it
 * on deactivation or reset and replacing it when an observed read changes.
 */
package o

import kotlin.jvm.internal.Ref

internal class DeferredSubscription : UiElement.Node(), ScopedValueReader, ReadObserver {

    private var current: HoldSource.Hold? = null
    private var active: Boolean = false

    private fun findOption(): HoldSource? {
        val ret = Ref.ObjectRef<HoldSource>()
        // The read goes through runObserved with this as the ReadObserver, and a Ref carries the
        // result out of the lambda; it stays null when no source is found.
        LifecycleScopeLauncher.runObserved(this) { ret.element = ScopedValues.read(this, HoldKeys.holdSourceKey()) }
        return ret.element
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            current = findOption()?.acquire()
        } else {
            current?.release()
            current = null
        }
        active = isActive
    }

    override fun onReset() {
        current?.release()
        current = null
    }

    override fun onObservedChange() {
        val option = findOption()
        if (active) {
            // Release comes before acquire, so two holds never overlap.
            current?.release()
            current = option?.acquire()
        }
    }
}
