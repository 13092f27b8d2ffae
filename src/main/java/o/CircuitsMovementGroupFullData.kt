package o

/**
 * Single setter contract for turning an implementer enabled or disabled.
 */
interface CircuitsMovementGroupFullData {
    fun setEnabled(enabled: Boolean)
}
