/*
 * Tells whether a segment length builder is the icon-size variant.
 */
package o

fun SegmentLengthInfo.Builder.isIconSize() = this is SegmentLengthInfo.Builder.IconSize
