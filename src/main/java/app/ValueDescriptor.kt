package app

/** Describes the values of type [T] that a [TypedValue] holds. */
interface ValueDescriptor<T>
