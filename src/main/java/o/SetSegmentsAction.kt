package o

/**
 * Hands each new segment list to the player's segment view.
 */
internal class SetSegmentsAction (
    private val owner: ClassPlayer
): suspend (List<ClassSegment>) -> Unit {
    
    override suspend fun invoke(p1: List<ClassSegment>) {
        setSegments(p1)
    }

    /**
     * The segment view is looked up per call; empty lists are forwarded too.
     */
    suspend fun setSegments(list: List<ClassSegment>) {
        owner.segmentView().setSegments(list)
    }

}
