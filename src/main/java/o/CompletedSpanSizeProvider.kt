/*
 * Returns, when invoked as a function, the section's default integer resource for the
 * completed-programs span size.
 */
package o

internal class CompletedSpanSizeProvider(
    private val section: CompletedProgramsSection
) : () -> Int? {

    override fun invoke(): Int? = spanSize()

    fun spanSize(): Int? {
        return section.resourceProvider
            .getDefault(R.integer.completed_programs_span_size)
    }
}
