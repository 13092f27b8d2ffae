/*
 * Once views are bound, sets the bound view's end margin from the clock format. A 24-hour clock
 * uses the date-time picker divider margin; otherwise the view gets the 12dp small spacing.
 */
package o

class MarginApplier @InjectedConstructor constructor(
    private val header: DimensionResourceProvider,
    private val network: ClockSettings
) : BoundViewDelegate(header) {

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        if (usesTwentyFourHourClock()) {
            boundView().setMarginEnd(header.dimensionPixelSize(DateTimePickerR.dimen.date_time_picker_divider_margin_24_hours))
        } else {
            boundView().setMarginEnd(header.dimensionPixelSize(SpacingR.dimen.small_12dp))
        }
    }

    override fun usesTwentyFourHourClock(): Boolean {
        return isTwentyFourHourFormat(network.clockFormat())
    }
}
