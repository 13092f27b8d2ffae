package o

/**
 * Copies the characters from [startIndex] until [endIndex] of this string into [destination],
 * starting at [destinationOffset].
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun String.copyChars(
    destination: CharArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    (this as java.lang.String).getChars(startIndex, endIndex, destination, destinationOffset)
}
