/*
 * Holds one settings entry as an immutable set of values and gives it value equality. equals and
 * hashCode cover the same seven properties, so two entries that are equal always have the same
 * hash.
 */
package app

class SettingsEntry(
    val name: String,
    val alias: String?,
    val iconSize: EntryDetail?,
    val purchaseDetails: EntryDetail?,
    val count: Int,
    val ignoreUnknownProperties: Boolean,
    val callback: () -> Unit
) {

    override fun toString(): String {
        // The labels in this text differ from the property names, so read output by position, not
        // by label.
        return "getMonitorEnabled(OverwritingInputMerger=$name, findIgnoreUnknownProperties=$alias, ProtoBufTypeBuilder=$iconSize, getPurchaseDetailsMap=$purchaseDetails, accessgetALLcp=$count, BuiltInFictitiousFunctionClassFactory=$ignoreUnknownProperties, setIconSize=$callback)"
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash: each step multiplies the running result by 31 and adds the
        // next property's hash, with null properties adding 0.
        var result = name.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (iconSize?.hashCode() ?: 0)
        result = 31 * result + (purchaseDetails?.hashCode() ?: 0)
        // count is added as its own Int value; for example, a running value of 2 with count 5
        // gives 31*2+5 = 67.
        result = 31 * result + count
        result = 31 * result + ignoreUnknownProperties.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsEntry) return false

        if (name != other.name) return false
        if (alias != other.alias) return false
        if (iconSize != other.iconSize) return false
        if (purchaseDetails != other.purchaseDetails) return false
        if (count != other.count) return false
        if (ignoreUnknownProperties != other.ignoreUnknownProperties) return false
        // The callback is compared with its own equals, so entries that differ only in function
        // instance may not be equal.
        if (callback != other.callback) return false

        return true
    }

}
