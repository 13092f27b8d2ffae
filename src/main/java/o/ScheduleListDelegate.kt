/*
 * Base for a screen showing a row of day views, with an error item as a fallback. The show, hide
 * and error callbacks toggle dayView and errorItem, and the error button notifies the navigator,
 * then rebuilds the days through the subclass's addDayViews. On bind and on refresh it spaces
 * seven days across a width clamped to the display. Lifecycle, tick and window calls go to a
 * delegate that is built once from windowFiller.
 */
package o

import android.view.View
import android.view.Window
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem

public abstract class ScheduleListDelegate(
  dataStore: ContentSource<MultimapItem>,
  prefs: CardModule,
  logger: CollectionDeserializer,
  reporter: SerializerBucket,
  private val resources: ResourceProvider,
  private val navigator: Navigator,
  upsell: DataSource,
  windowFiller: ResultFactory,
) : ViewPresenterBase(dataStore, prefs, logger, reporter, upsell), WindowEnhancer {
  private val delegate = windowFiller.create(DateTimeHolder.current())

  public abstract val dayView: View
  public abstract val errorItem: ListErrorItem
  public abstract fun addDayViews()

  override fun onShow() {
    dayView.show()
    errorItem.hide()
  }

  override fun onHide() {
    dayView.hide()
  }

  override fun onError() {
    errorItem.show()
    dayView.hide()

    errorItem.bodyText = R.string.schedule_error_message
    errorItem.buttonText = R.string.schedule_error_button_text
    // A click notifies the navigator first, then rebuilds the day views through the subclass.
    errorItem.buttonOnClickListener = View.OnClickListener {
      navigator.onErrorButtonClicked()
      addDayViews()
    }
  }

  override fun bindView(view: ViewState, viewPagerItem: FrameInfo) {
    super.bindView(view, viewPagerItem)
    updateDayWidth()
  }

  private fun updateDayWidth() {
    var maxWidth = resources.dimen(R.dimen.schedule_view_max_width)
    // The view used for the display width is resolved through the call dispatcher
    val displaysize = (CallDispatcher.dispatch(
      arrayOf<Any?>(this),
      -593273666,
      593273666,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
    ) as View).context.resources.displayMetrics.widthPixels
    val minScheduleMarginSize = resources.dimen(R.dimen.schedule_view_min_margin)

    // Keeps at least the margin on each side: with a maximum of 600, a display of 640 and a margin
    // of 40, the width drops to 560.
    if (maxWidth > displaysize - minScheduleMarginSize * 2) {
      maxWidth = displaysize - minScheduleMarginSize * 2
    }

    val dayWidth = resources.dimenOffset(R.dimen.date_selector_item_width)
    val extraSpace = maxWidth - dayWidth * 7
    // Seven days leave six gaps. A width of 560 with days 62 wide leaves 126 extra, which gives 21
    // per gap.
    val spacingAroundDays = extraSpace / 6

    // When the days are wider than the space, the spacing comes out negative and is replaced by 0.
    if (spacingAroundDays > 0) {
      dayViewContainer.setItemDecoration(spacingAroundDays)
    } else {
      dayViewContainer.setItemDecoration(0)
    }
  }

  public fun refresh() {
    updateDayWidth()
  }

  /**
   * These four lifecycle callbacks do nothing in this class.
   */
  public override fun onStart() {
  }

  public override fun onStop() {
  }

  public override fun onResume() {
  }

  public override fun onPause() {
  }

  public override fun enhanceWindow(view: View, window: Window?, frame: FrameInfo?) {
    delegate.enhanceWindow(view, window, frame)
  }

  public override fun onDestroy() {
    delegate.onDestroy()
  }

  public override fun onCreate() {
    delegate.onCreate()
  }

  public override fun onSave() {
    delegate.onSave()
  }

  public override fun onTick(intervalMillis: Long) {
    delegate.onTick(intervalMillis)
  }

  public override fun onReset() {
    delegate.onReset()
  }

  public override fun onRefresh() {
    delegate.onRefresh()
  }

  public override fun onSelect() {
    delegate.onSelect()
  }

  public companion object
}
