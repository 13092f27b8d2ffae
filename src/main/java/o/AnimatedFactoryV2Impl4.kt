/*
 * Holds an optional id set, workout id provider and condition, each publicly readable but
 * assignable only inside this class.
 */
package o

class AnimatedFactoryV2Impl4 {
    var ids: Set<Int>? = null
        private set
    var workoutIdProvider: WorkoutIdProvider? = null
        private set
    var condition: Condition? = null
        private set

    interface Condition {
        fun matches(): Boolean
    }
}
