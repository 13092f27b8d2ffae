/*
 * Hands out chart item references that can be reused across resets. createRef moves a cursor
 * through a list of items made earlier and appends a new item only when the cursor passes the end
 * of that list. reset rewinds the cursor, so the next pass returns the same objects in the same
 * order. refs returns one cached destructuring helper whose components each take the next
 * reference.
 */
package o

class ConstraintScope : BaseConstraintScope() {

    private var refCount = 0
    private var cachedRefs: ConstraintRefs? = null
    private var nextIndex = refCount
    private val allRefs = mutableListOf<ChartItem>()

    // Reuses a reference created before the last reset, or creates a new one.
    fun createRef(): ChartItem {
        // Example: on an empty list, getOrNull(0) misses, the cursor becomes 1 and ChartItem(1) is
        // stored at position 0, so ids run one ahead of positions.
        return allRefs.getOrNull(nextIndex++).let { ref ->
            ref ?: ChartItem(nextIndex).also {
                allRefs.add(it)
            }
        }
    }

    fun refs(): ConstraintRefs {
        return cachedRefs ?: ConstraintRefs().also {
            cachedRefs = it
        }
    }

    private class ConstrainedAction(
        private val ref: ChartItem,
        private val constrainAs: (DrawCanvas) -> Unit
    ) : InspectorInfoHolder(
        if (InspectorInfoSupport.isEnabled()) {
            { details: InspectorDetails ->
                details.setName("constrainAs")
                details.properties().put("ref", ref)
                details.properties().put("constrainBlock", constrainAs)
            }
        } else {
            InspectorInfoSupport.noInfo()
        }
    ), ParentDataProvider {

        override fun provideParentData(density: ScreenDensity, parentData: Any?): ConstrainedParentData {
            return ConstrainedParentData(ref, constrainAs)
        }

        override fun hashCode(): Int {
            return constrainAs.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Equality and hashCode look only at the lambda, not at ref.
            return constrainAs == (other as? ConstrainedAction)?.constrainAs
        }
    }

    override fun reset() {
        super.reset()
        nextIndex = refCount
    }

    fun constrain(
        action: ModifierChain,
        ref: ChartItem,
        constrainAs: (DrawCanvas) -> Unit
    ): ModifierChain = action.then(ConstrainedAction(ref, constrainAs))

    inner class ConstraintRefs {
        operator fun component1(): ChartItem = createRef()
        operator fun component2(): ChartItem = createRef()
    }

    companion object {
        const val MAX_REFS = 8
    }
}
