/*
 * Forwards a clicked tag to the view model's onTagClicked.
 */
package o

internal class SelectionLambda(
    private val viewModel: MyTagsViewModel,
) : Function1<Tag, Unit> {
    override fun invoke(tag: Tag) {
        viewModel.onTagClicked(tag)
    }
}
