/*
 * Returns, when invoked as a function, the section's default integer resource for the error-item
 * span size.
 */
package o

internal class ErrorSpanSizeProvider(
    private val section: CompletedProgramsSection
) : () -> Int? {

    override fun invoke(): Int? = spanSize()

    fun spanSize(): Int? {
        return section.resourceProvider
            .getDefault(R.integer.completed_program_error_item_span_size)
    }
}
