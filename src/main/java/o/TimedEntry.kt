/*
 * Holds a named entry stamped with a Joda DateTime, with equality over all four properties.
 */
package o

import org.joda.time.DateTime

class TimedEntry(
    val name: String,
    @JvmField val time: DateTime,
    val detail: EntryDetail,
    val owner: EntryOwner
)
{
    override fun toString(): String {
        return "queryDisplayMetrics(findIgnoreUnknownProperties=$name, BuiltInFictitiousFunctionClassFactory=$time, ProtoBufTypeBuilder=$detail, accessgetALLcp=$owner)"
    }
    
    /**
     * Folds the four property hashes with multiplier 31 over the same properties that equals
     * compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // TimedEntry is not open, so no subclass instance can pass this check.
        if (other !is TimedEntry) return false
        if (name != other.name) return false
        if (time != other.time) return false
        if (detail != other.detail) return false
        if (owner != other.owner) return false
        return true
    }
}
