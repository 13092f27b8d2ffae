package o

/**
 * A movement stat measured against its target: the difference from the target (null when there
 * is none) and which way it goes.
 */
interface MovementStatTarget {
    fun difference(): Double?

    fun comparison(): TargetComparison?
}
