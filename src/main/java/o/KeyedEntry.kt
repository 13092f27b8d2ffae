/*
 * A value object pairing a string key with an EntryValue. Equality checks the key first and then
 * the value. hashCode is 31 × the key's hash plus the value's hash, so equal entries hash alike.
 */
package o

class KeyedEntry(override val key: String, val value: EntryValue) : Keyed {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyedEntry) {
            val keyedEntry: KeyedEntry = other

            return if (this.key != keyedEntry.key) {
                false
            } else if (this.value != keyedEntry.value) {
                false
            } else {
                true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        val hashCode: Int = key.hashCode() * 31
        val entryValue: EntryValue = this.value
        return hashCode + entryValue.hashCode()
    }

    public override fun toString(): String {
        // The printed labels differ from the property names: cancelAll shows key and values shows
        // value.
        return "BundleJSONConverter(cancelAll=$key, values=$value)"
    }
}
