/*
 * Pairs a name with a value string, compares and hashes entries by both fields, prints them as
 * "name: value", and keeps one shared two-level map from string keys to entries.
 */
package app

import java.util.LinkedHashMap

public class ClientEntry {
    public lateinit var value: String

    public lateinit var name: String

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClientEntry
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Uses the same two fields that equals compares, so equal entries hash alike; unset lateinit
     * fields throw here.
     */
    public override fun hashCode(): Int {
        return name.hashCode() * 31 + value.hashCode()
    }

    public override fun toString(): String {
        return "${this.name}: ${this.value}"
    }

    public companion object {
        @JvmField
        public val values: MutableMap<String, MutableMap<String, ClientEntry>> = LinkedHashMap()
    }
}
