/*
 * Builds a PlatformParagraph in one of two ways. One path first computes
 * PlatformParagraphIntrinsics from the text, styles, placeholders, font resolver and density. The
 * other path reuses intrinsics that were already computed.
 */
@file:JvmName("ParagraphFactory")

package app

fun createParagraph(
    text: String,
    style: TextStyling,
    spanStyles: List<AnnotatedText.Range<SpanStyling>>,
    placeholders: List<AnnotatedText.Range<InlinePlaceholder>>,
    maxLines: Int,
    ellipsis: Boolean,
    constraints: Long,
    density: DisplayDensity,
    fontResolver: FontFamilies.Resolver
): TextParagraph {
    val intrinsics =
        PlatformParagraphIntrinsics(text, style, spanStyles, placeholders, fontResolver, density)
    return PlatformParagraph(intrinsics, maxLines, ellipsis, constraints)
}

fun createParagraphFromIntrinsics(intrinsics: TextIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): TextParagraph {
    // The cast throws ClassCastException for any other TextIntrinsics implementation, so only
    // platform intrinsics are accepted here.
    val platformIntrinsics =
        intrinsics as PlatformParagraphIntrinsics
    return PlatformParagraph(platformIntrinsics, maxLines, ellipsis, constraints)
}
