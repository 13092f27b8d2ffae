package o

/**
 * Holds one long value; LongParcelable writes it to and reads it from a parcel.
 */
open class PackedBase(val value: Long)
