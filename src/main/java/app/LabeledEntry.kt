/*
 * Holds a MapsInfo, a label and a JobInfo as one value whose equality and hash both cover all
 * three fields, in data-class style with getter methods.
 */
package app

class LabeledEntry(
    private val maps: MapsInfo,
    private val label: String,
    private val job: JobInfo
) {

    override fun hashCode(): Int {
        val initial = maps.hashCode()

        // Folds the field hashes in declaration order with multiplier 31, so field hashes 1, 2, 3
        // give (1*31+2)*31+3 = 1026; Int overflow wraps silently.
        return ((initial * 31) + label.hashCode()) * 31 + job.hashCode()
    }

    override fun toString(): String {
        return "getQueueEndIndex(BuiltInFictitiousFunctionClassFactory=${maps}, accessgetALLcp=${label}, setIconSize=${job})"
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in the same order the hash uses.
        return if (this === other) {
            true
        } else if (other !is LabeledEntry) {
            false
        } else if (maps != other.maps) {
            false
        } else if (label != other.label) {
            false
        } else if (job != other.job) {
            false
        } else {
            true
        }
    }

    fun maps(): MapsInfo {
        return maps
    }

    fun label(): String {
        return label
    }

    fun job(): JobInfo {
        return job
    }
}
