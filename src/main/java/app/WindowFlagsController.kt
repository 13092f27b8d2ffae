/*
 * Keeps an activity's window flags in step with its fragments and a stored boolean. The
 * constructor registers fragment callbacks that add or remove each fragment from a list and then
 * recompute the flags; setFlag changes the stored boolean and recomputes. Every recompute picks
 * the last WindowFlagsProvider in the list and passes two booleans and the activity window to
 * WindowFlagsApplier. The four companion slots are shared by all instances and are only used to
 * update each other.
 */
package app

import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import androidx.fragment.app.FragmentManager

class WindowFlagsController @Inject constructor(private val activity: FragmentActivity, private val appEventQueue: WindowFlagsApplier) : FlagHandler {
    /**
     * Holds fragments in the order the attach callback saw them, so the last provider in the list
     * is the most recently added one.
     */
    private var fragments: MutableList<Fragment>
    /**
     * Read only when no provider fragment is tracked; it starts false, so with no providers both
     * flags start as true.
     */
    private var flagValue: Boolean = false

    init {
        fragments = ArrayList()
        // Tracks the activity's fragments so the window flags follow the most recently added provider.
        activity.supportFragmentManager.BuiltInFictitiousFunctionClassFactory(object :
            FragmentManager.BuiltInFictitiousFunctionClassFactory() {
            // Adds the fragment before refreshing, so a newly added provider takes over the flags
            // at once.
            override fun ProtoBufTypeBuilder(fm: FragmentManager, fragment: Fragment) {
                val zero = 2 % 2
                val step = attachSlot + 81
                detachSlot = step % 128
                if (step % 2 == 0) {
                    fragmentsOf(this@WindowFlagsController).add(fragment)
                    refresh(this@WindowFlagsController)
                    val nextStep = attachSlot + 71
                    detachSlot = nextStep % 128
                    if (nextStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                fragmentsOf(this@WindowFlagsController).add(fragment)
                refresh(this@WindowFlagsController)
                throw NullPointerException()
            }

            override fun setIconSize(fm: FragmentManager, fragment: Fragment) {
                val zero = 2 % 2
                val step = detachSlot + 43
                attachSlot = step % 128
                val parity = step % 2
                super.setIconSize(fm, fragment)
                // List.remove drops only the first equal entry, so a fragment added twice stays
                // tracked after one removal.
                fragmentsOf(this@WindowFlagsController).remove(fragment)
                refresh(this@WindowFlagsController)
                val nextStep = attachSlot + 109
                detachSlot = nextStep % 128
                val nextParity = nextStep % 2
            }
        }, true)
    }

    override fun setFlag(value: Boolean) {
        val zero = 2 % 2
        val step = nextSlot + 1
        lastSlot = step % 128
        if (step % 2 != 0) {
            flagValue = value
            applyFlags()
            throw NullPointerException()
        }
        flagValue = value
        applyFlags()
    }

    // Uses the flags of the last tracked provider fragment, or defaults derived from the stored flag.
    private fun applyFlags() {
        val zero = 2 % 2
        val step = lastSlot + 21
        nextSlot = step % 128
        val parity = step % 2
        // Picks the provider by list order; when one exists, its isEnabled and isActive values win
        // and flagValue is ignored.
        val withInsetColor = fragments.filterIsInstance<WindowFlagsProvider>().lastOrNull()
        val appEventQueue = this.appEventQueue
        val window: Window = activity.window
        // Without a provider, both values reduce to the negation of the stored flag: flagValue
        // true gives applyWindowFlags(window, false, false), and false gives (window, true, true).
        val withErrorMessage = if (withInsetColor != null) {
            withInsetColor.isEnabled()
        } else if (!hasFlag()) {
            true
        } else {
            val nextStep = nextSlot + 79
            lastSlot = nextStep % 128
            val nextParity = nextStep % 2
            false
        }
        val secondFlag = if (withInsetColor != null) {
            withInsetColor.isActive()
        } else {
            !hasFlag()
        }
        appEventQueue.applyWindowFlags(window, withErrorMessage, secondFlag)
    }

    fun hasFlag(): Boolean {
        val zero = 2 % 2
        val step = nextSlot + 47
        lastSlot = step % 128
        val current = lastSlot
        val parity = step % 2
        val hasFlag = flagValue
        val nextStep = current + 9
        nextSlot = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return hasFlag
    }

    companion object {
        private var lastSlot = 0
        private var nextSlot = 1
        private var attachSlot = 1
        private var detachSlot = 0

        @JvmStatic
        fun refresh(controller: WindowFlagsController) {
            val zero = 2 % 2
            val step = lastSlot + 85
            nextSlot = step % 128
            val parity = step % 2
            controller.applyFlags()
            if (parity == 0) {
                val trap = 39 / 0
            }
            val nextStep = nextSlot + 55
            lastSlot = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 64 / 0
            }
        }

        @JvmStatic
        fun fragmentsOf(controller: WindowFlagsController): MutableList<Fragment> {
            val zero = 2 % 2
            val step = nextSlot + 85
            lastSlot = step % 128
            val parity = step % 2
            val fragments = controller.fragments
            if (parity == 0) {
                return fragments
            }
            throw NullPointerException()
        }
    }
}
