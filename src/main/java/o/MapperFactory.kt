package o

public class MapperFactory @Injectable constructor() {

    // Returns null when the range has no items; the end date is exclusive, hence one day earlier.
    fun createMapper(dateRange: DateRange, overlayChangedCaloriesEnabled: Boolean): DateRangeModel? {
        // A period ending on day 8 gives a model whose last day is day 7.
        return if (dateRange.items().isNotEmpty()) {
            DateRangeModel(
                dateRange.period().start().toLocalDate(),
                dateRange.period().end().toLocalDate().minusDays(1),
                dateRange,
                overlayChangedCaloriesEnabled
            )
        } else {
            null
        }
    }

    companion object
}
