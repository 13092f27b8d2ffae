package o

/**
 * Feed item whose anchor can be moved back or forward.
 *
 * @param textSelectionState selection state supplying the item's id and style.
 * @param feedCardContext context class for item.
 * @param anchor element used to position the item.
 * @param analytics analytics metadata.
 */
class TextSelectionItem(
    @JvmField val textSelectionState: TextSelectionState,
    feedCardContext: FeedCardContext,
    @JvmField val anchor: SelectionAnchor?,
    analytics: FeedAnalytics?,
) : AnchoredFeedItem<TextSelectionItem>(
        textSelectionState.selectionId(),
        textSelectionState.selectionStyle(),
        anchor?.node(),
        feedCardContext,
        analytics,
        null,
    ) {

    /**
     * The selection state updated with this item's current id and style.
     */
    fun currentState(): TextSelectionState = textSelectionState.copy(itemId(), itemStyle())

    /**
     * Elements to show for this item; custom styles take them from [factory].
     */
    fun elements(factory: (TextSelectionItem) -> CardElement?): List<CardElement>? =
        if (SelectionStyles.isCustom(itemStyle())) {
            // A null factory result makes the whole list null, not empty.
            factory(this)?.let { listOf(it) }
        } else {
            listOf<CardElement>(
                TextElement("", 0),
                ColorElement(
                    SelectionStyles.colorOf(itemStyle()),
                    SelectionStyles.colorOf(itemStyle()),
                ),
            )
        }

    fun shiftAnchorBack(): TextSelectionItem = apply {
        // Empty text leaves the anchor unchanged. The item itself is returned either way, so calls
        // can chain.
        if (itemText().length > 0) {
            val anchor = anchor ?: return@apply // without an anchor there is nothing to move
            updateAnchorPosition(anchorPositionFor(anchor, -1))
        }
    }

    fun shiftAnchorForward(): TextSelectionItem = apply {
        if (itemText().length > 0) {
            val anchor = anchor ?: return@apply // without an anchor there is nothing to move
            updateAnchorPosition(anchorPositionFor(anchor, 1))
        }
    }

    private fun anchorPositionFor(
        target: SelectionAnchor,
        direction: Int,
    ): Int {
        val oldAnchorId = target.anchorKey()
        // Falls back to AnchorOffset.zero() when the anchor has no key, there is no parent key, or
        // the resolver returns null.
        val oldAnchor = if (oldAnchorId != null) {
            target.parentKey()
                ?.let { parentView -> AnchorResolver.resolve(parentView, oldAnchorId) }
                ?: AnchorOffset.zero()
        } else {
            AnchorOffset.zero()
        }
        val marginHorizontal = layout().indexFor(
            SelectionStyles.slotOf(textSelectionState.selectionStyle()),
        )
        val view = target.node().boundsAt(marginHorizontal)
        val width = view.x()
        val height = view.y()

        // Only y moves, by the old anchor's height times direction. With y 40 and height 10, back
        // gives 30 and forward gives 50.
        val extraOffset = OffsetMath.heightOf(oldAnchor.size())
        val anchor = target.node()
            .cellAt(Offsets.of(width, height + extraOffset * direction))

        return layout().positionFor(anchor)
    }
}
