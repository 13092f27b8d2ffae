/*
 * Value record with a default for every field, so DEFAULT, built with no arguments, equals any
 * TaggedSyncRecord() by data-class equality.
 */
package o

import java.time.Instant

data class TaggedSyncRecord(val name: String = "", val tag: Tag = Tag(""),
                          val timestamp: Instant = Instant.EPOCH,
                          val detail: String? = null, val duration: Long = 0L,
                          val extra: Payload? = null,
                          val count: Int = 0) {
        companion object {
            @JvmField
            val DEFAULT = TaggedSyncRecord()
        }
}
