package app

/**
 * One item of a [CallerTag]: whether it is active and the label shown for it.
 */
interface CallerTagItem {
    fun isActive(): Boolean
    fun label(): String
}
