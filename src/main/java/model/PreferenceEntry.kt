/*
 * Holds a named, labelled preference with its callback and serves the label through LabelProvider;
 * equality and hashing use all three properties.
 */
package model

public class PreferenceEntry(

    @JvmField
    public val name: String,

    public override val label: String,

    public val callback: PreferenceCallback
) : LabelProvider {
    override fun toString(): String {
        return "getValueAsBoolean(findIgnoreUnknownProperties=${this.name}, accessgetALLcp=${this.label}, ProtoBufTypeBuilder=${this.callback})"
    }

    /**
     * Folds the hashes in declaration order with factor 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result: Int = this.name.hashCode()
        result = result * 31 + this.label.hashCode()
        result = result * 31 + this.callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceEntry) return false
        if (this.name != other.name) return false
        if (this.label != other.label) return false
        if (this.callback != other.callback) return false
        return true
    }
}
