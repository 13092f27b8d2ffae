/*
 * Limits descriptors to three shapes, so a Kotlin when over Descriptor can cover every case
 * without an else branch.
 */
package core

sealed class Descriptor {
    data class Full(
        @JvmField val first: String,
        @JvmField val second: String,
        val tag: String,
        val type: EntryType
    ) : Descriptor() {
        companion object {
            /**
             * JvmField makes typeCode a static field of Full, readable from Java without a getter
             * or Companion reference.
             */
            @JvmField
            val typeCode = EntryType.TYPE_CODE
        }
    }
    data class Wrapped(val value: Payload) : Descriptor()
    data class Single(val builder: IntegritySink.ProtoBufTypeBuilder) : Descriptor()
}
