/*
 * Turns UI interactions into tracking events. Each public method builds exactly one event from its
 * arguments and hands it to the injected sink. The class keeps no state of its own, so its methods
 * may be called in any order.
 */
package o

import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.navigation.common.NavigationSource

class FeaturedEventTracker @Injected constructor(private val sink: EventSink) {
    fun trackSelection(source: SelectionSource, position: Int) {
        // A Multiple source reports how many items are selected, while a Single source reports how
        // many items it has; with 3 of 10 items selected, Multiple sends 3 and Single sends 10.
        val n = when (source) {
            is SelectionSource.Multiple -> source.selectedItems.size
            is SelectionSource.Single -> source.items.size
        }
        sink.trackEvent(NamedCountEvent(source.label(), position, n))
    }

    fun trackNamedCount(label: String, position: Int, count: Int?, source: NavigationSource?) {
        sink.trackEvent(NamedCountEvent(
            label, position, count, source))
    }

    fun trackNavigation(source: NavigationSource?) {
        // When source is null, the safe call skips trackingName() and the event gets a null
        // payload.
        sink.trackEvent(StringPayloadEvent(source?.trackingName()))
    }

    fun trackPositioned(position: Int, row: Int, column: Int) {
        sink.trackEvent(PositionEvent(position, null, row = row, column = column))
    }

    fun trackEmpty() {
        sink.trackEvent(EmptyEvent())
    }

    fun trackPlain() {
        sink.trackEvent(PlainEvent())
    }

    fun trackHomeLabel(label: String) {
        // The navigation source is always Home here; only the label comes from the caller.
        sink.trackEvent(SourceLabelEvent(NavigationSource.Home, label))
    }

    fun trackIndexed(position: Int) {
        sink.trackEvent(IndexedEvent(DayLabelFormatter.format(position)))
    }

    fun trackIndexedLabel(position: Int) {
        sink.trackEvent(IndexedLabelEvent(DayLabelFormatter.format(position)))
    }

    fun trackToggle(flag: Boolean, label: String, position: Int, source: NavigationSource) {
        // The position is sent plus one, so position 0 is reported as 1.
        sink.trackEvent(ToggleEvent(flag, label, position + 1, source))
    }

    fun trackPromotion(promotion: Promotion) {
        sink.trackEvent(PromotionEvent(promotion))
    }

    fun trackPromotionAction(promotion: Promotion) {
        sink.trackEvent(PromotionActionEvent(promotion))
    }

    fun trackLabel(label: String) {
        sink.trackEvent(LabelEvent(label))
    }
}
