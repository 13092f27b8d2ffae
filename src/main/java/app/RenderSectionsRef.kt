package app

/**
 * Suspend function adapter that passes a list of sections to
 * [CircuitsWorkoutRenderer.renderSections] on the wrapped receiver.
 */
internal class RenderSectionsRef(
    private val receiver: CircuitsWorkoutRenderer
) : suspend (List<SectionItem>) -> Unit {
    /**
     * Delegates through renderSections so both entry points reach the receiver identically.
     */
    override suspend fun invoke(list: List<SectionItem>) {
        renderSections(list)
    }

    suspend fun renderSections(list: List<SectionItem>) {
        receiver.renderSections(list)
    }
}
