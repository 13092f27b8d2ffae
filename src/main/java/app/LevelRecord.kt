/*
 * Immutable record holding a count, an instant, an optional zone offset and flags, exposed through
 * the TimedRecord accessors.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

data class LevelRecord(
    val count: Int,
    private val instant: Instant,
    private val offset: ZoneOffset?,
    private val flags: RecordFlags
) : TimedRecord {
    @Override
    override fun offset(): ZoneOffset? {
        return offset
    }

    @Override
    override fun time(): Instant {
        return instant
    }

    @Override
    override fun flags(): RecordFlags {
        return flags
    }

    companion object {
        val levelsByName: Map<String, Int> = mapOf("light" to 1, "medium" to 2, "heavy" to 3)
        /**
         * Inverts levelsByName, so 2 maps back to "medium". No entry is lost only because each
         * level number is distinct.
         */
        val namesByLevel: Map<Int, String> = levelsByName.entries.associate { it.value to it.key }
    }
}
