/*
 * A Dagger-injected fragment that inflates the discipline-selection layout, hands the created view
 * to an injected SelectDisciplineDelegate, and asks that delegate to reload its selection through
 * a block passed to runWhenReady. Callers build it with newInstance, which attaches a
 * JustWorkoutSelectDisciplineFragmentParameter carrying the navigation source and a flag, and can
 * read a class tag from the companion. The nested SelectionState pairs a list of selectable item
 * view states with a boolean and compares by value on both. Many members read and update counters
 * held in the companion objects, so every instance of each class shares those counters.
 */
package com.calmevan.justworkout.platform.digital.disciplines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.justworkout.R
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.AndroidMovementMonitor
import o.SelectDisciplineDelegate
import o.ViewBinderImpl
import o.runWhenReady
import common.tagOf
import common.withParameter

/**
 * Fragment for selecting a fitness discipline
 */
class JustWorkoutSelectDisciplineFragment : DaggerViewHostFragment(), AndroidMovementMonitor {
    /**
     * Reads the lateinit delegate that injection fills. Reading it before injection has run throws
     * UninitializedPropertyAccessException, so call it only from onViewCreated or later lifecycle
     * steps.
     */
    val selectDelegate: SelectDisciplineDelegate
        get() {
            val i = 2 % 2
            val current = delegate
            val i1 = counterB + 99
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 10 / 0
            }
            return current
        }

    /**
     * Injected dependency
     */
    @Inject
    lateinit var delegate: SelectDisciplineDelegate

    /**
     * Reports whatever the superclass isActive returns.
     */
    override fun isActive(): Boolean {
        val i = 2 % 2
        val i1 = counterB + 109
        counterA = i1 % 128
        val i2 = i1 % 2
        val active = super.isActive()
        val i3 = counterA + 35
        counterB = i3 % 128
        val i4 = i3 % 2
        return active
    }

    /**
     * Readiness is taken from the superclass implementation.
     */
    override fun isReady(): Boolean {
        val i = 2 % 2
        val i1 = counterB + 51
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            return super.isReady()
        }
        super.isReady()
        throw NullPointerException()
    }

    /**
     * Inflates R.layout.fragment_justworkout into container, so its layout params come from the
     * parent even when the view is not yet attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val i = 2 % 2
        val i1 = counterA + 83
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            return inflater.inflate(R.layout.fragment_justworkout, container, true)
        }
        // Passing false for attachToRoot returns the layout root unattached, which leaves the
        // fragment manager to add it to container.
        return inflater.inflate(R.layout.fragment_justworkout, container, false)
    }

    /**
     * Calls super first, then binds the delegate, then queues the reload. Because the reload block
     * is handed over after bind, the delegate already holds the binder by the time reloadSelection
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        // ViewBinderImpl wraps the freshly created view, and passing this gives the delegate the
        // fragment in its AndroidMovementMonitor role.
        selectDelegate.bind(ViewBinderImpl(view), this)
        runWhenReady {
            val i2 = 2 % 2
            val i3 = lambdaCounterA + 91
            lambdaCounterB = i3 % 128
            val i4 = i3 % 2
            val i5 = 2 % 2
            val i6 = lambdaCounterA + 41
            lambdaCounterB = i6 % 128
            val i7 = i6 % 2
            // This is the only work in the block that touches the delegate; when it runs is
            // decided by runWhenReady.
            selectDelegate.reloadSelection()
            val i8 = lambdaCounterA + 61
            lambdaCounterB = i8 % 128
            val i9 = i8 % 2
            val i10 = lambdaCounterA + 71
            lambdaCounterB = i10 % 128
            val i11 = i10 % 2
        }
        val i1 = counterB + 83
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 57 / 0
        }
    }

    /**
     * An immutable holder of item view states plus a boolean, with equals and hashCode built from
     * both fields so two holders with the same content count as equal.
     */
    class SelectionState(
        private val itemsValue: List<FitnessDisciplineSelectableItemView.ViewState>,
        private val flagValue: Boolean,
    ) {
        /**
         * Returns the boolean exactly as it was passed to the constructor.
         */
        val flag: Boolean
            get() {
                val i = 2 % 2
                val i1 = stateCounterB + 111
                stateCounterA = i1 % 128
                val i2 = i1 % 2
                val current = flagValue
                if (i2 != 0) {
                    val i3 = 95 / 0
                }
                return current
            }

        /**
         * Returns the same list reference given to the constructor. No copy is made here, so
         * changes to a mutable list passed in would show through.
         */
        val items: List<FitnessDisciplineSelectableItemView.ViewState>
            get() {
                val i = 2 % 2
                val i1 = stateCounterB + 13
                val i2 = i1 % 128
                stateCounterA = i2
                val i3 = i1 % 2
                val current = itemsValue
                val i4 = i2 + 119
                stateCounterB = i4 % 128
                val i5 = i4 % 2
                return current
            }

        /**
         * Builds a debug string that contains both the list and the boolean, using the labels
         * written below.
         */
        override fun toString(): String {
            val i = 2 % 2
            val list = itemsValue
            val z = flagValue
            val s = "accessgetALLcp(setIconSize=" + list + ", accessgetALLcp=" + z + ")"
            val i1 = stateCounterA + 35
            stateCounterB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = stateCounterA + 89
            stateCounterB = i1 % 128
            val i2 = if (i1 % 2 == 0) {
                (itemsValue.hashCode() * 75) shl flagValue.hashCode()
            } else {
                // Combines the two field hashes in the usual 31-multiplier way. For example, a
                // list hash of 2 with a flag of true gives 2*31 + 1231 = 1293, because a true
                // Boolean hashes to 1231 on the JVM.
                itemsValue.hashCode() * 31 + flagValue.hashCode()
            }
            val i3 = stateCounterA + 115
            stateCounterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return i2
        }

        /**
         * Checks identity first, then type, then the lists through List.equals, which compares
         * element by element in order, and finally the booleans. Two states holding the same items
         * in a different order are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = stateCounterA + 67
            var i2 = i1 % 128
            stateCounterB = i2
            val i3 = i1 % 2
            if (this === other) {
                i2 += 39
                stateCounterA = i2 % 128
                val i4 = i2 % 2
                return true
            }
            if (other !is SelectionState) {
                return false
            }
            if (itemsValue == other.itemsValue) {
                if (flagValue != other.flagValue) {
                    val i4 = stateCounterA + 55
                    stateCounterB = i4 % 128
                    if (i4 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                val i4 = stateCounterB + 43
                stateCounterA = i4 % 128
                val i5 = i4 % 2
                return true
            }
            val i4 = stateCounterB + 5
            stateCounterA = i4 % 128
            val i5 = i4 % 2
            return false
        }

        /**
         * These counters belong to the nested class and are shared by all SelectionState
         * instances.
         */
        companion object {
            private var stateCounterA = 0
            private var stateCounterB = 1
        }
    }

    /**
     * These counters are static and shared across every fragment instance. tagValue is worked out
     * once, when the companion is initialised.
     */
    companion object {
        private var counterA = 0
        private var counterB = 1
        private var counterC = 1
        private var counterD = 0
        private var lambdaCounterA = 1
        private var lambdaCounterB = 0
        /**
         * The tag is derived from the class itself, so every instance sees the same value.
         */
        private val tagValue: String = tagOf(JustWorkoutSelectDisciplineFragment::class)

        init {
            val i = counterA + 121
            counterB = i % 128
            val i1 = i % 2
        }

        /**
         * Create a new instance of [JustWorkoutSelectDisciplineFragment]
         *
         * @param source [NavigationSource] where this fragment was opened from in the app
         * @param flag value stored in [JustWorkoutSelectDisciplineFragmentParameter]
         * @return JustWorkoutSelectDisciplineFragment
         */
        fun newInstance(
            source: NavigationSource,
            flag: Boolean,
        ): JustWorkoutSelectDisciplineFragment {
            val i = 2 % 2
            // withParameter attaches the navigation source and flag to the new fragment. Its
            // result is cast back to the fragment type, and that cast throws ClassCastException if
            // anything else is returned.
            val fragment = JustWorkoutSelectDisciplineFragment()
                .withParameter(JustWorkoutSelectDisciplineFragmentParameter(source, flag)) as JustWorkoutSelectDisciplineFragment
            val i1 = counterC + 11
            counterD = i1 % 128
            if (i1 % 2 == 0) {
                return fragment
            }
            throw NullPointerException()
        }

        /**
         * Returns the value that readTag produces.
         */
        fun getTag(): String {
            val i = 2 % 2
            val i1 = counterD + 13
            counterC = i1 % 128
            val i2 = i1 % 2
            val tag = readTag()
            val i3 = counterD + 113
            counterC = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return tag
        }

        /**
         * Returns the tag cached in the companion; nothing is recomputed on each call.
         */
        fun readTag(): String {
            val i = 2 % 2
            val i1 = counterB + 37
            val i2 = i1 % 128
            counterA = i2
            val i3 = i1 % 2
            val tag = tagValue
            val i4 = i2 + 81
            counterB = i4 % 128
            val i5 = i4 % 2
            return tag
        }
    }
}
