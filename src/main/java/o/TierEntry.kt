package o

/**
 * An entry of a tier list; its priority key maps it to the priority it is sorted by.
 */
interface TierEntry {
    fun priorityKey(): String
}
