/*
 * Supplies the string provider and a name limit to InviteNamesFormatter, whose inherited
 * formatCount and formatNames do the actual formatting. The limit is fixed once in init from the
 * layout config: 3 when LayoutConfigChecks.isCompact returns true, otherwise 4. The overrides hand
 * back the interface's default results without changing them.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteUser

class SerializerDescriptor @InjectConstructor constructor(
    stringProvider: StringProvider,
    collection: LayoutConfig,
) : InviteNamesFormatter {
    companion object {
        // Call counters; certain parities deliberately raise a runtime exception.
        private var stateA: Int = 1
        private var stateB: Int = 0
    }

    override val stringProvider: StringProvider = stringProvider
        get() {
            val i = stateA + 91
            stateB = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val i2 = stateB + 123
            stateA = i2 % 128
            i2 % 2
            return field
        }

    /**
     * Has no initializer; init assigns the backing field once, so the value never changes after
     * construction.
     */
    override val limit: Int
        get() {
            val i = stateA + 1
            stateB = i % 128
            if (i % 2 != 0) {
                56 / 0
            }
            val i2 = stateA + 115
            stateB = i2 % 128
            i2 % 2
            return field
        }

    init {
        // Starts at 4 for non-compact layouts and drops to 3 only in the compact branch.
        var limit2: Int = 4
        val create_collection1 = LayoutConfigChecks.isCompact(collection)
        if (create_collection1) {
            limit2 = 3
            val i = stateB + 59
            stateA = i % 128
            i % 2
        }
        limit = limit2
        val i = stateB + 67
        stateA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun formatCount(listNames: Int): String {
        val i = stateA + 75
        stateB = i % 128
        // The text comes entirely from the interface's default formatting of the count.
        val text = super.formatCount(listNames)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = stateA + 5
        stateB = i2 % 128
        i2 % 2
        return text
    }

    override fun formatNames(it: List<InviteUser>): String {
        val i = stateB + 65
        stateA = i % 128
        // The interface default formats the users, and its result is returned as it is.
        val str: String = super.formatNames(it)
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return str
    }
}
