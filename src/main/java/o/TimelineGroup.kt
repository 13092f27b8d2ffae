/*
 * Splits source text into ranges by style and measures each range on its own. The group reports
 * its width and height as the largest found among those ranges. Each Item keeps its measured
 * request together with the range's start and end offsets in the source. Width and height are
 * computed lazily on first call, without synchronisation.
 */
package o

import kotlin.LazyThreadSafetyMode
import o.Loader.Properties
import o.SourceInfo.Entry

internal class TimelineGroup(
    private val sourceInfo: SourceInfo,
    textStyle: TextStyle,
    private val entries: List<Entry<Child>>,
    bottom: Bottom,
    properties: Properties
) : Measured {
    /**
     * Each style range becomes one Item built from its slice of content and spans, the entries
     * clipped to the range, and a measure of the range's style merged with the default.
     */
    private val items: List<Item> = textStyle.mapStyle().let { defaultMapStyle ->
        LayoutUtils.styleRanges(sourceInfo, defaultMapStyle)
            .mapIndexed { _, styleRange ->
                val part = LayoutUtils.slice(sourceInfo, styleRange.start(), styleRange.end())
                // The cast throws ClassCastException if a range carries a value that is not a
                // MapStyle.
                val incomingMapStyle = styleRange.value() as MapStyle

                Item(
                    RequestFactory.create(
                        part.content(),
                        textStyle.measure(
                            combine(
                                incomingMapStyle,
                                defaultMapStyle
                            )
                        ),
                        part.spans(),
                        ItemFactory.subEntries(
                            entries,
                            styleRange.start(),
                            styleRange.end()
                        ),
                        bottom,
                        properties
                    ),
                    styleRange.start(),
                    styleRange.end()
                )
            }
    }

    // Takes the default direction when the range's own direction is unspecified.
    private fun combine(incomingMapStyle: MapStyle, splitAttributes: MapStyle): MapStyle =
        if (Bidi2.matches(incomingMapStyle.direction(), Bidi2.sizeHolder.unspecified())) {
            incomingMapStyle.copy(direction = splitAttributes.direction())
        } else {
            incomingMapStyle
        }

    /**
     * Height and width are separate maxima, so they can come from different items, and an empty
     * item list yields 0 for both.
     */
    private val maxHeightValue by lazy(LazyThreadSafetyMode.NONE) {
        items
            .maxByOrNull { it.measured.height() }
            ?.measured
            ?.height()
            ?: 0F
    }

    private val maxWidthValue by lazy(LazyThreadSafetyMode.NONE) {
        items
            .maxByOrNull { it.measured.width() }
            ?.measured
            ?.width() ?: 0F
    }

    override fun width(): Float = maxWidthValue

    override fun height(): Float = maxHeightValue

    /**
     * The group counts as flexible as soon as any one item is.
     */
    override fun isFlexible(): Boolean = items.any { it.measured.isFlexible() }
    fun entries(): List<Entry<Child>> = entries

    fun items(): List<Item> = items
    fun sourceInfo(): SourceInfo = sourceInfo
}
