/*
 * Carousel renderer factory that wraps each entry, item or fetch failure in its default renderer
 * or task, and reports the pending invites carousel id.
 */
package o

public class ItemResolver @InjectConstructor constructor() : CarouselRendererFactory {

    override fun createEntryRenderer(entry: CarouselData.Section.Entry): DefaultEntryRenderer {
        return DefaultEntryRenderer(entry)
    }

    override fun createItemRenderer(item: PostprocessedItem): DefaultPostprocessedItemRenderer {
        return DefaultPostprocessedItemRenderer(item)
    }

    override fun createPriorityTask(failure: FetchFailure): PriorityTask {
        return DefaultPriorityTask(failure)
    }

    override fun carouselId(): Int {
        return AppR.id.pending_invites_carousel
    }
}
