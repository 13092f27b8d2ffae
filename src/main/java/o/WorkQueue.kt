/*
 * Builds goal-selection objects for dependency injection. WorkQueue returns a throttling producer
 * of goal targets, made by the Shared companion's createProducer from a resolved fragment and an
 * unresolved target provider. WorkNode turns four providers into a ManageGoalsFragmentViewModel by
 * resolving each one and passing the results to build. The Companion interface describes durations
 * through totalMinutes and has three value classes: Single, Pair and Flagged. Each class keeps its
 * own private static flowCounter and flowState, which most calls update modulo 128, so every
 * instance of that class shares them.
 */
package o

import com.calmevan.goals.dagger.SelectGoalTargetFragmentModule
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Factory typed as ObjectFactory<Any>, so get hands the producer back without its generic type,
 * and callers must cast it.
 */
class WorkQueue : ObjectFactory<Any> {
    private var fragmentProvider: Provider<SelectGoalTargetFragment>? = null
    private var targetProvider: Provider<GoalTarget>? = null

    /**
     * Delegates to getProducer, so both get and getProducer yield a producer built the same way.
     */
    override fun get(): Any {
        val i = flowCounter + 57
        flowState = i % 128
        val producer: ThrottlingProducer<GoalTarget>
        if (i % 2 != 0) {
            producer = getProducer()
        } else {
            producer = getProducer()
            (null as Array<Any>?)!!.size
        }
        return producer
    }

    /**
     * The fragment is resolved here, but the target provider itself goes to createProducer, so the
     * module decides when goal targets are fetched. Both provider fields must be non-null at this
     * point, because !! throws otherwise.
     */
    fun getProducer(): ThrottlingProducer<GoalTarget> {
        val i = flowState + 119
        flowCounter = i % 128
        val producer: ThrottlingProducer<GoalTarget>
        if (i % 2 != 0) {
            producer = createProducer(fragmentProvider!!.get(), targetProvider!!)
            (null as Any?)!!.hashCode()
        } else {
            producer = createProducer(fragmentProvider!!.get(), targetProvider!!)
        }
        val j = flowState + 107
        flowCounter = j % 128
        if (j % 2 != 0) {
            74 / 0
        }
        return producer
    }

    /**
     * Keeps providers rather than instances, so every createModel call resolves all four
     * dependencies again through Provider.get.
     */
    class WorkNode(
        private val navigatorProvider: Provider<GoalsNavigator>,
        private val builderProvider: Provider<WebDialogBuilder>,
        private val goalRepositoryProvider: Provider<GoalRepository>,
        private val userSessionProvider: Provider<UserSession>
    ) : ObjectFactory<Any> {

        override fun get(): Any {
            val i = flowState + 43
            flowCounter = i % 128
            val model = createModel()
            val j = flowCounter + 75
            flowState = j % 128
            return model
        }

        /**
         * Resolves navigator, builder, repository and session in that order, then passes them to
         * build, which does the actual construction.
         */
        fun createModel(): ManageGoalsFragmentViewModel {
            val i = flowState + 11
            flowCounter = i % 128
            val model = build(
                navigatorProvider.get(),
                builderProvider.get(),
                goalRepositoryProvider.get(),
                userSessionProvider.get()
            )
            val j = flowState + 45
            flowCounter = j % 128
            if (j % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return model
        }

        companion object {
            // Counters for the branch checks; the null dereferences in those branches are intentional.
            private var flowCounter = 0
            private var flowState = 1

            @JvmStatic
            fun create(
                navigatorProvider: Provider<GoalsNavigator>,
                builderProvider: Provider<WebDialogBuilder>,
                goalRepositoryProvider: Provider<GoalRepository>,
                userSessionProvider: Provider<UserSession>
            ): WorkNode {
                val node = WorkNode(navigatorProvider, builderProvider, goalRepositoryProvider, userSessionProvider)
                val i = flowCounter + 109
                flowState = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return node
            }

            /**
             * Builds the view model from instances that are already resolved, so callers that hold
             * the dependencies can skip the providers.
             */
            @JvmStatic
            fun build(
                navigator: GoalsNavigator,
                builder: WebDialogBuilder,
                goalRepository: GoalRepository,
                userSession: UserSession
            ): ManageGoalsFragmentViewModel {
                val model = ManageGoalsFragmentViewModel(navigator, builder, goalRepository, userSession)
                val i = flowState + 123
                flowCounter = i % 128
                if (i % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return model
            }
        }
    }

    /**
     * Common view of a duration: each implementation reduces its own fields to one count of
     * minutes.
     */
    interface Companion {
        fun totalMinutes(): Int

        /**
         * Duration given directly in minutes. Equality and hashing use only that field, so
         * hashCode returns minutes itself, for example Single(90).hashCode() is 90.
         */
        class Single(private val minutes: Int) : WorkQueue.Companion {

            override fun totalMinutes(): Int {
                val i = flowState + 87
                flowCounter = i % 128
                val result = minutes
                val j = flowCounter + 69
                flowState = j % 128
                return result
            }

            /**
             * Two Single values are equal when they hold the same minute count. Any other type,
             * including a Pair with the same total, compares unequal.
             */
            override fun equals(other: Any?): Boolean {
                val i = flowState + 59
                flowCounter = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (this === other) {
                    val j = flowCounter + 43
                    flowState = j % 128
                    if (j % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return true
                }
                if (other !is Single) {
                    return false
                }
                return minutes == other.minutes
            }

            override fun hashCode(): Int {
                val i = flowState + 55
                flowCounter = i % 128
                val result = minutes
                if (i % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return result
            }

            override fun toString(): String {
                val text = "values(INotificationSideChannel=$minutes)"
                val i = flowCounter + 117
                flowState = i % 128
                if (i % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return text
            }

            companion object {
                private var flowCounter = 0
                private var flowState = 1
            }
        }

        /**
         * Duration split into hours and extra minutes. Equality compares the fields, not the
         * total, so Pair(2, 15) and Pair(1, 75) both give 135 minutes but are not equal.
         */
        class Pair(private val hours: Int, private val minutes: Int) : WorkQueue.Companion {

            fun hours(): Int {
                val i = flowState + 83
                flowCounter = i % 128
                val result = hours
                val j = flowCounter + 11
                flowState = j % 128
                if (j % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return result
            }

            fun minutes(): Int {
                val i = flowState + 35
                flowCounter = i % 128
                val result = minutes
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val j = flowCounter + 81
                flowState = j % 128
                return result
            }

            override fun totalMinutes(): Int {
                val i = flowState + 63
                flowCounter = i % 128
                // Hours become minutes through TimeUnit and are then narrowed to Int. For example,
                // hours 2 gives 120, and with minutes 15 totalMinutes returns 135.
                val hourMinutes = TimeUnit.HOURS.toMinutes(hours.toLong()).toInt()
                val extraMinutes = minutes
                val j = flowCounter + 45
                flowState = j % 128
                return hourMinutes + extraMinutes
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = flowState + 31
                    flowCounter = i % 128
                    return i % 2 == 0
                }
                // Hours are compared first and minutes only when the hours match. A mismatch on
                // either field returns false.
                if (other is Pair) {
                    if (hours == other.hours) {
                        return minutes == other.minutes
                    }
                    val i = flowCounter + 115
                    flowState = i % 128
                    return false
                }
                val i = flowCounter + 115
                flowState = i % 128
                return false
            }

            override fun hashCode(): Int {
                val i = flowState + 61
                flowCounter = i % 128
                // Standard 31-multiplier hash over both fields, for example Pair(2, 15) gives 2 *
                // 31 + 15 = 77.
                val result = hours * 31 + minutes
                val j = flowState + 63
                flowCounter = j % 128
                return result
            }

            override fun toString(): String {
                val text = "valueOf(valueOf=$hours, values=$minutes)"
                val i = flowCounter + 21
                flowState = i % 128
                return text
            }

            companion object {
                private var flowCounter = 0
                private var flowState = 1
            }
        }

        /**
         * Minute count with a boolean flag. totalMinutes ignores the flag, but equals and hashCode
         * include it.
         */
        class Flagged(private val minutes: Int, private val flagged: Boolean) : WorkQueue.Companion {

            /**
             * Kotlin-style default-argument constructor: when bit 2 of mask is set, the passed
             * flagged is discarded and defaultFlagged supplies the value. The marker parameter
             * only keeps this signature distinct.
             */
            constructor(minutes: Int, flagged: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
                this(minutes, if ((mask and 2) != 0) defaultFlagged() else flagged)

            override fun totalMinutes(): Int {
                val i = flowCounter + 77
                flowState = i % 128
                val result = minutes
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return result
            }

            fun isFlagged(): Boolean {
                val i = flowCounter + 65
                flowState = i % 128
                val result = flagged
                val j = flowCounter + 113
                flowState = j % 128
                return result
            }

            /**
             * Equal only when both minutes and the flag match, so Flagged(10, true) and
             * Flagged(10, false) differ.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is Flagged) {
                        if (minutes == other.minutes) {
                            if (flagged != other.flagged) {
                                val i = flowState + 103
                                flowCounter = i % 128
                                val j = flowCounter + 55
                                flowState = j % 128
                                return false
                            }
                            return true
                        }
                    }
                    return false
                }
                val i = flowState + 101
                flowCounter = i % 128
                return i % 2 == 0
            }

            override fun hashCode(): Int {
                val i = flowState + 81
                flowCounter = i % 128
                val result = minutes
                // The flag is folded into 0 or 1 before hashing, for example Flagged(10, true)
                // gives 10 * 31 + 1 = 311 and Flagged(10, false) gives 310.
                var flag = if (flagged) 1 else 0
                if (flag != 0) {
                    flag = 1
                    val j = flowCounter + 13
                    flowState = j % 128
                }
                return result * 31 + flag
            }

            override fun toString(): String {
                val text = "INotificationSideChannel(values=$minutes, valueOf=$flagged)"
                val i = flowState + 37
                flowCounter = i % 128
                if (i % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return text
            }

            companion object {
                private var flowCounter = 0
                private var flowState = 1

                // Default value of the flag for the constructor with a default mask.
                private fun defaultFlagged(): Boolean {
                    // The default depends on the shared counter's parity: with flowState at its
                    // initial 1, 1 + 61 = 62 is even, so the default is false.
                    val i = flowState + 61
                    flowCounter = i % 128
                    val flagged = i % 2 != 0
                    val j = flowState + 37
                    flowCounter = j % 128
                    return flagged
                }
            }
        }
    }

    /**
     * Holds the producer factory that WorkQueue calls, plus WorkQueue's own counters, which
     * instance methods and this factory update together.
     */
    companion object Shared {
        // Counters for the branch checks; the null dereferences and the division by zero in them are intentional.
        private var flowCounter = 0
        private var flowState = 1

        @JvmStatic
        fun createProducer(
            fragment: SelectGoalTargetFragment,
            provider: Provider<GoalTarget>
        ): ThrottlingProducer<GoalTarget> {
            val i = flowCounter + 103
            flowState = i % 128
            val producer: ThrottlingProducer<GoalTarget>
            if (i % 2 != 0) {
                // SelectGoalTargetFragmentModule builds the producer from the fragment and the
                // target provider, and ArrayType.checkNotNull wraps that result before it is
                // returned.
                producer = ArrayType.checkNotNull(
                    SelectGoalTargetFragmentModule.Companion.provideThrottlingProducer(fragment, provider)
                )
            } else {
                producer = ArrayType.checkNotNull(
                    SelectGoalTargetFragmentModule.Companion.provideThrottlingProducer(fragment, provider)
                )
                (null as Any?)!!.hashCode()
            }
            return producer
        }
    }
}
