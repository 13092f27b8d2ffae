/*
 * Two-tag callback that sends a TagJoinedEvent with the stored name, the stored source and the
 * first tag's id.
 */
package app

internal class TagJoinedTracker(
    private val viewModel: TagDetailsViewModel,
    private val tagName: String,
    private val source: String
) : (Tag, Tag) -> Unit {

    override fun invoke(tag: Tag, other: Tag) {
        viewModel.analyticsTracker.trackEvent(TagJoinedEvent(tagName, source, tag.id))
    }
}
