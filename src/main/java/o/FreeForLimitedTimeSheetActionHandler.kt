/*
 * Forwards the three user actions of the free-for-limited-time sheet to the fragment's Callbacks.
 * primaryAction, secondaryAction and dismiss each call the matching callback. The handler holds
 * only the injected callbacks, and its companion counters are static, so every instance shares
 * them.
 */
package o

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment

/**
 * The callbacks object is fixed at construction and never replaced, so every action reaches the
 * same receiver.
 */
class FreeForLimitedTimeSheetActionHandler @InjectConstructor constructor(private val callbacks: FreeForLimitedTimeSheetFragment.Callbacks) : ActionHandler() {
    companion object {
        // Counters that select the guarded branches below.
        private var branchCounter: Int = 0
        private var branchToggle: Int = 1
    }

    /**
     * Delegates straight to callbacks.onPrimaryAction.
     */
    fun primaryAction() {
        val d = 2 % 2
        val next = branchCounter + 45
        branchToggle = next % 128
        if (next % 2 == 0) {
            this.callbacks.onPrimaryAction()
            throw NullPointerException()
        }
        this.callbacks.onPrimaryAction()
    }

    /**
     * Delegates to callbacks.onSecondaryAction.
     */
    fun secondaryAction() {
        val d = 2 % 2
        val next = branchCounter + 75
        branchToggle = next % 128
        val parity = next % 2
        this.callbacks.onSecondaryAction()
        val after = branchCounter + 13
        branchToggle = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to callbacks.onDismiss.
     */
    fun dismiss() {
        val d = 2 % 2
        val next = branchToggle + 103
        branchCounter = next % 128
        if (next % 2 != 0) {
            this.callbacks.onDismiss()
            throw NullPointerException()
        }
        this.callbacks.onDismiss()
        val after = branchCounter + 87
        branchToggle = after % 128
        val parity = after % 2
    }
}
