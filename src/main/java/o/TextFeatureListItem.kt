/*
 * Text feature list item that reuses the base item's behaviour and reports fixed thumbnail and
 * placeholder sizes.
 */
package o

class TextFeatureListItem @InjectConstructor constructor(
    adapter: OffsetChecker<FeatureListItemData>,
    viewBinder: ViewBinder,
    feedbackTraceIdProvider: ResourceHost,
    tracker: ItemProvider,
) : BaseFeatureListItem(
    adapter = adapter,
    viewBinder = viewBinder,
    resourceHost = feedbackTraceIdProvider,
    itemProvider = tracker,
) {

    /**
     * Both sizes read the same dimension resource once, at construction, so sizes() returns the
     * same object on each call.
     */
    private val itemSizes =
        ItemSizes(
            thumbSize = feedbackTraceIdProvider.getDimensionPixelSize(R.dimen.giant_80dp),
            placeholderSize = feedbackTraceIdProvider.getDimensionPixelSize(R.dimen.giant_80dp),
        )

    override fun sizes(): ItemSizes = itemSizes
}
