/*
 * Wraps a screen identifier string and compares instances by that string alone. The companion
 * holds shared named constants.
 */
package o

class ScreenName(
    val name: String
) {

    /**
     * Equal only to another ScreenName with the same name; any other type returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenName) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {
        /** The in-progress program's locked-class modal (ProgramLockedModalFragment). */
        @JvmField
        val ProgramsProgramLocked = ScreenName("ProgramsProgramLocked")

        /** The in-progress program's details modal (JoinedProgramDetailsModalFragment). */
        @JvmField
        val ProgramsJoinedProgramDetails = ScreenName("ProgramsJoinedProgramDetails")
    }
}
