/*
 * Presents a schedule screen that swaps between its content view and an error item, spaces seven
 * date items across the usable width, and forwards lifecycle calls to a performance monitor.
 * Subclasses supply the root view, the error item and what happens once a retry read is done.
 * Binding content runs the parent's bind first and then recomputes the date spacing. The monitor
 * is built once per presenter, keyed by the current screen name.
 */
package app

import android.view.View
import android.view.Window
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import kotlin.math.min

public abstract class ScheduleErrorPresenter(
    pool: ItemList<SourceImageRef>,
    imageDecoder: ArraySerializer,
    platformBitmapFactory: RotationApplier,
    decodeBufferHelper: ExifResultProvider,
    private val resources: ResourceProvider,
    private val readHandler: ReadHandler,
    imageTranscoderType: PostprocessPolicy,
    monitorController: ProgressMap,
) : ScheduleListDelegate(pool, imageDecoder, platformBitmapFactory, decodeBufferHelper, imageTranscoderType), ScreenLifecycle {

    /**
     * Created at construction, so every lifecycle forward below goes to this same instance.
     */
    private val monitor: PerformanceMonitorUtil = monitorController.create(ScreenRegistry2.screenName())

    abstract fun rootView(): View

    abstract fun errorItem(): ListErrorItem

    abstract fun onReadComplete()

    override fun bindViews() {
        // The content view is shown and the error item hidden, which undoes the swap that
        // showError makes.
        attach(rootView())
        detach(errorItem())
    }

    override fun unbindViews() {
        detach(rootView())
    }

    override fun showError() {
        attach(errorItem())
        detach(rootView())

        errorItem().setBodyText(R.string.schedule_error_message)
        errorItem().setButtonText(R.string.schedule_error_button_text)
        // A retry first prepares the read through the handler, then lets the subclass react.
        errorItem().setButtonOnClickListener {
            readHandler.prepareRead()
            onReadComplete()
        }
    }

    override fun bind(pagerAdapter: ScheduleContent, screen: Selector) {
        // Spacing is set after the parent's bind so it applies to the freshly bound date selector.
        super.bind(pagerAdapter, screen)
        updateItemDecoration()
    }

    fun refresh() = updateItemDecoration()

    // Spreads the seven date items evenly over the width the schedule may use.
    private fun updateItemDecoration() {
        val optimalWidth = resources.getDimensionPixelSize(R.dimen.schedule_view_max_width)
        val availableWidth = containerView().context.resources.displayMetrics.widthPixels -
            (resources.getDimensionPixelSize(R.dimen.schedule_view_min_margin) * 2)
        val finalWidth = min(optimalWidth, availableWidth)
        val spaceRemaining =
            finalWidth - (7 * resources.getDimensionPixelOffset(R.dimen.date_selector_item_width))
        // Seven items leave six gaps between them.
        val paddingWidth = 6

        // Example: max width 600, screen 1080 with margin 16 gives 1048, so 600 is used; with
        // 48-pixel items, 600 - 336 = 264 and 264 / 6 = 44 per gap. If the items don't fit, the
        // result is zero or negative and spacing falls back to 0.
        val leftRightPadding = spaceRemaining / paddingWidth
        if (leftRightPadding > 0) {
            dateSelector().setItemDecoration(leftRightPadding)
        } else {
            dateSelector().setItemDecoration(0)
        }
    }

    /**
     * Resume, pause, stop and destroy do nothing; the rest only hand the call to the monitor.
     */
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStart() = monitor.start()
    override fun onStartDelayed(delayMs: Long) = monitor.start(delayMs)
    override fun onStop() = Unit
    override fun onDestroy() = Unit
    override fun reset() = monitor.reset()
    override fun finish() = monitor.finish()
    override fun attach(screenView: View, window: Window?, screen: Selector?) =
        monitor.attach(screenView, window, screen)
    override fun release() = monitor.release()
    override fun prepare() = monitor.prepare()

    companion object
}
