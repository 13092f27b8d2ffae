package app

/** The bytes that a [ZigZag] decoder reads from. */
interface ByteInput
