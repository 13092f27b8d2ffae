package common

/**
 * What a segmented progress bar shows: the progress reached, the total, and where each section
 * ends, all in the same units (the last end is normally the total).
 */
data class SegmentedProgressDomainData(
    val progress: Float,
    val total: Float,
    val sectionEnds: List<Float>,
)
