/*
 * Recompose callback: when invoked, renders the captured item and action again through
 * ItemContent.render with the given context.
 */
package o

internal class ContentRecomposeLambda(
    private val item: ContentModel.Section.Entry.Item,
    private val action: ItemAction,
    private val buttonText: Int,
    private val defaultFlags: Int
) : Function2<RenderContext, Int, Unit> {
    override fun invoke(context: RenderContext, changed: Int) {
        // Runs the content again with the captured flags marked as changed
        val updatedFlags = FlagUtils.update(buttonText or 1)
        ItemContent.render(
            arrayOf(
                item,
                action,
                context,
                updatedFlags,
                defaultFlags
            ),
            -822055856,
            822055856,
            updatedFlags
        )
    }
}
