/*
 * Immutable value holding optional patches, required hardware types and an optional callback.
 */
package app

data class HardwarePatchRecord(
    val patches: List<Patch>?,
    val hardware: List<HardwareType>,
    val callback: PatchCallback?,
) {
    /**
     * Printed labels differ from the property names.
     */
    override fun toString(): String =
        "DistanceSplitRecord(findIgnoreUnknownProperties=$patches, setIconSize=$hardware, ProtoBufTypeBuilder=$callback)"
}
