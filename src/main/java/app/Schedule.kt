/*
 * Holds one schedule's time window, config, phases, resources and rules, and looks up phases and
 * phase entries by searching the phase list in order. Equality and hashing both use the same nine
 * fields, so two separately built schedules with identical data count as the same value.
 */
package app

import org.joda.time.DateTime

class Schedule(
    val id: String,
    val name: String,
    val description: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val config: ScheduleConfig,
    val phases: List<Phase>,
    val resources: List<Resource>,
    val rules: List<Rule>
) {
    // Still running as long as the last phase has not moved into the past.
    fun isOngoing(): Boolean = phases.last().status() != PhaseStatus.PREVIOUS

    /**
     * Flattens every phase's entries in phase order, so on duplicate ids the earliest phase wins;
     * throws NoSuchElementException when no entry matches.
     */
    fun findEntry(id: String): PhaseEntry {
        return phases.flatMap { it.entries() }.first { it.content().id == id }
    }

    fun findPhase(number: Int): Phase {
        // Returns the first phase with that number and throws NoSuchElementException if none
        // matches.
        return phases.first { phase -> phase.number() == number }
    }

    override fun toString(): String {
        return "addCutover(setIconSize=${id}, ChannelKtcollect1=${name}, getPurchaseDetailsMap=${description}, getCertificatePinner=${startTime}, findIgnoreUnknownProperties=${endTime}, OverwritingInputMerger=${config}, buildTransitiondefault=${phases}, ProtoBufTypeBuilder=${resources}, BuiltInFictitiousFunctionClassFactory=${rules})"
    }

    override fun hashCode(): Int {
        // Folds each field's hash with multiplier 31 in constructor order.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + phases.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + rules.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Schedule) {
            return false
        }
        // Lists compare element by element, so the same phases in a different order are unequal.
        return id == other.id && name == other.name && description == other.description && startTime == other.startTime && endTime == other.endTime && config == other.config && phases == other.phases && resources == other.resources && rules == other.rules
    }
}
