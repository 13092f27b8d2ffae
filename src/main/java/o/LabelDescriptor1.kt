/*
 * Subclass of readUtf8CodePoint that passes its string straight through.
 */
package o

class LabelDescriptor1(value: String) : readUtf8CodePoint(value)
