/*
 * Forwards each tag and action pair to the view model's onTagAction.
 */
package o

internal class ItemBindLambda(
    private val viewModel: MyTagsViewModel,
) : Function2<Tag, TagAction, Unit> {
    override fun invoke(tag: Tag, action: TagAction) {
        viewModel.onTagAction(tag, action)
    }
}
