package o

/**
 * Equality and hashing come from name and payload only.
 */
public data class NamedPayloadEntry(@JvmField public val name: String, public val payload: EntryPayload) : ListEntry {
   public override fun toString(): String = "ThreadSafe(cancel=$name, values=$payload)"
}
