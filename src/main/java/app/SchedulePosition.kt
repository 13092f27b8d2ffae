/*
 * Identifies a place in a schedule by a section id and an entry id, and from chooses that place
 * from a Schedule. Equality compares both ids, and toString prints both. Every instance shares the
 * companion counters, and lookupCounter and lookupState are touched only inside from.
 */
package app

class SchedulePosition(
    private val currentSectionId: String,
    @JvmField val entryId: String
) {
    /**
     * Returns the section id; the counter updates do not affect the result.
     */
    fun sectionId(): String {
        val entry = branchCounter + 117
        branchState = entry % 128
        val exit = branchState + 31
        branchCounter = exit % 128
        return currentSectionId
    }

    override fun toString(): String {
        val text = "createParameter(findIgnoreUnknownProperties=" + currentSectionId + ", ProtoBufTypeBuilder=" + entryId + ")"
        val exit = branchCounter + 17
        branchState = exit % 128
        return text
    }

    override fun hashCode(): Int {
        val entry = branchCounter + 67
        branchState = entry % 128
        val hashCode = if (entry % 2 == 0) {
            (currentSectionId.hashCode() + 48) % entryId.hashCode()
        } else {
            // Combines the two id hashes with the multiplier 31, so equal ids give the same value
            // on this path.
            currentSectionId.hashCode() * 31 + entryId.hashCode()
        }
        val exit = branchState + 71
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val entry = branchState + 97
        branchCounter = entry % 128
        // Identity returns true at once. Otherwise both ids must match, and any object that is not
        // a SchedulePosition gives false.
        if (this === other) {
            return true
        }
        if (other is SchedulePosition) {
            if (currentSectionId == other.currentSectionId) {
                return entryId == other.entryId
            }
            val mismatch = branchCounter + 21
            branchState = mismatch % 128
            if (mismatch % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return false
    }

    companion object {
        // Branch counters; they only steer the guarded branches
        private var branchCounter: Int = 0
        private var branchState: Int = 1
        private var lookupCounter: Int = 0
        private var lookupState: Int = 1

        /**
         * Seed is 1, which is odd, so branchState becomes 1 and the throw is skipped.
         */
        init {
            val seed = branchCounter + 1
            branchState = seed % 128
            if (seed % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Takes the current section (or the last one) and, within it, the first matching
        // entry (or the last one); a future section starts at its first entry.
        fun from(schedule: Schedule): SchedulePosition {
            var current: ScheduleSection? = null
            // Scans in order and stops at the first CURRENT section, so if two sections are
            // current the earlier one wins.
            for (candidate in schedule.sections) {
                val step = lookupState + 9
                lookupCounter = step % 128
                if (candidate.status == SectionStatus.CURRENT) {
                    current = candidate
                    break
                }
            }
            var section = current
            if (section == null) {
                val step = lookupState + 87
                lookupCounter = step % 128
                // With no CURRENT section the last one is used, and an empty section list makes
                // last() throw NoSuchElementException.
                section = schedule.sections.last()
                val after = lookupCounter + 99
                lookupState = after % 128
            }
            val entry: ScheduleEntry
            if (section.status != SectionStatus.FUTURE) {
                // Entries come from ScheduleSection.dispatch with the section as its only argument
                // and are cast to a list.
                @Suppress("UNCHECKED_CAST")
                val entries = ScheduleSection.dispatch(
                    arrayOf<Any?>(section),
                    1165265922,
                    -1165265922,
                    System.identityHashCode(section)
                ) as List<ScheduleEntry>
                // Example: in entries [a, b, c] where only b is up next, b is picked. If no entry
                // is up next or in progress, the last is chosen, and an empty list throws.
                entry = entries.firstOrNull {
                    ScheduleEntryChecks.isUpNext(it) || ScheduleEntryChecks.isInProgress(it)
                } ?: entries.last()
            } else {
                @Suppress("UNCHECKED_CAST")
                val entries = ScheduleSection.dispatch(
                    arrayOf<Any?>(section),
                    1165265922,
                    -1165265922,
                    System.identityHashCode(section)
                ) as List<ScheduleEntry>
                // A FUTURE section starts at its first entry, and first() throws on an empty list.
                entry = entries.first()
            }
            return SchedulePosition(section.id, entry.id)
        }
    }
}
