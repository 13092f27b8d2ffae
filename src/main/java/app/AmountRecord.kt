/*
 * Holds one amount with its instant, optional zone offset and metadata behind the TimedRecord
 * accessors, and gives it value semantics. Two records are equal only when amount, time, offset
 * and metadata all match, and hashCode mixes the same four fields so equal records hash alike.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class AmountRecord(
    private val amount: Amount,
    private val time: Instant,
    private val zoneOffset: ZoneOffset?,
    private val metadata: RecordMetadata
) : TimedRecord {
    companion object {
        private val MAX_AMOUNT: Amount = Amounts.of(100)
    }

    override fun time(): Instant {
        return time
    }

    override fun zoneOffset(): ZoneOffset? {
        return zoneOffset
    }

    fun amount(): Amount {
        return amount
    }

    override fun metadata(): RecordMetadata {
        return metadata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountRecord) return false

        if (amount != other.amount) return false
        if (time() != other.time()) return false
        if (zoneOffset() != other.zoneOffset()) return false
        if (metadata() != other.metadata()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + time().hashCode()
        // A null offset adds 0, which keeps hashing consistent with equals, where two null offsets
        // count as equal.
        result = 31 * result + (zoneOffset()?.hashCode() ?: 0)
        result = 31 * result + metadata().hashCode()
        return result
    }
}
