package o

/**
 * Holds [intrinsics] together with the [startIndex] and [endIndex] they belong to.
 */
internal data class ParagraphIntrinsicInfo(val intrinsics: TextIntrinsics, val startIndex: Int, val endIndex: Int)
