/*
 * Pairs a label with a string value, and toString prints both fields.
 */
package app

data class LabeledValue(val label: String, val value: String) {
    override fun toString(): String =
        "DescriptorProtosFieldDescriptorProtoOrBuilder(setIconSize=$label, accessgetALLcp=$value)"
}
