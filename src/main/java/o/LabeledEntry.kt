/*
 * Immutable entry pairing a key and payload with the label that Labeled requires.
 */
package o

data class LabeledEntry(
    @JvmField
    val key: String,
    override val label: String,
    val payload: EntryPayload
) : Labeled {

    /**
     * Prints key, label and payload under the names cancel, cancelAll and valueOf.
     */
    override fun toString(): String {
        return "getAndroidInstallerPackage(cancel=" + key + ", cancelAll=" + label + ", valueOf=" + payload + ")"
    }
}
