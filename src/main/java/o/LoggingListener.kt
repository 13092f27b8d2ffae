/*
 * A homescreen row that passes its dependencies to BaseHomescreenRow and sets its own padding. The
 * top value is read once at construction; the bottom value is read on every call.
 */
package o

class LoggingListener @InjectedConstructor constructor(
    private val view: HomescreenRowView,
    rowDataSource: RowDataSource,
    rowItemBinder: RowItemBinder,
    jsonAdapterProvider: javax.inject.Provider<KotshiPolarisTagJsonAdapter>,
    rowEventTracker: RowEventTracker
) : BaseHomescreenRow(view, rowDataSource, rowItemBinder, jsonAdapterProvider, rowEventTracker) {

    /**
     * The view must be a CircularRevealFrameLayout, or construction throws ClassCastException.
     */
    private val backgroundColor: Int = (view as CircularRevealFrameLayout).accessgetALLcp(R.color.homescreen_row_background)
    override fun bottomPadding(): Int = view.dimensionPixelSize(R.dimen.homescreen_row_bottom_padding)
    override fun topPadding(): Int = backgroundColor
}
