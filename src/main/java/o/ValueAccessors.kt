/*
 * Top-level wrappers that each forward to one call on MilestoneBuilder, CollectionsListResponse or
 * TransitionBuilder and return the result unchanged.
 */
package o

fun milestoneValue(milestone: MilestoneBuilder): Any {
    return milestone.value()
}

fun responseCount(response: CollectionsListResponse<*>): Int {
    return response.size()
}

fun transitionHead(transition: TransitionBuilder): TransitionHead {
    return transition.head()
}

fun transitionItem(transition: TransitionBuilder, index: Int): CollectionsListResponse<*> {
    return transition.item(index)
}
