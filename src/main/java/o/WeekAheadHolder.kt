/*
 * Shows a week-ahead program summary in five text views, built from a day list on the bound model
 * with the class counts summed across days. Binding with a view hierarchy and lifecycle owner
 * makes D-pad right on cancel() move focus to values(), dims values(), and registers this holder
 * as a global focus listener on the tree of MediaBrowserCompat(). The no-argument valueOf()
 * removes that listener, so it must follow each binding. After that, every focus change
 * cross-fades the views: focus on cancel() brightens cancel() and INotificationSideChannel() and
 * dims values(), and any other focus does the reverse.
 */
package o

import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class WeekAheadHolder @Inject constructor(
  displayType: ThrottlingProducer<DOMDeserializer>,
  moduleContext: modifyMapLikeSerializer,
  private val appContext: readExternal,
  compositeCache: _withValueTypeSerializer
) : PropertyBindingException(displayType, appContext, moduleContext, compositeCache),
    ViewTreeObserver.OnGlobalFocusChangeListener {

  private val name: TextView by connect().valueOf(getNullValueProvider.cancelAll.week_ahead_program_name, TextView::class)
  private val daysNumber: TextView by connect().valueOf(getNullValueProvider.cancelAll.week_ahead_days_number, TextView::class)
  private val days: TextView by connect().valueOf(getNullValueProvider.cancelAll.week_ahead_days, TextView::class)
  private val classesNumber: TextView by connect().valueOf(getNullValueProvider.cancelAll.week_ahead_classes_number, TextView::class)
  private val classes: TextView by connect().valueOf(getNullValueProvider.cancelAll.week_ahead_classes, TextView::class)
  /**
   * Read once at construction; every fade waits this long before animating.
   */
  private val startDelay: Long = appContext.getLong(`NumberSerializers$Base`.Default.animation_duration_very_short)

  override fun valueOf(
    feedCachingManager: ViewHierarchy,
    feedPerformanceSink: LifecycleOwner
  ) {
    super.valueOf(feedCachingManager, feedPerformanceSink)
    // D-pad right on the focused cancel() view moves focus to values()
    insertRawValue.valueOf(cancel(),
        { keyCode -> if (keyCode == KEYCODE_DPAD_RIGHT && cancel().isFocused) {
          values().requestFocus()
          true
        } else {
          false
        }
        })
    insertRawValue.valueOf(cancel())
    // Starts at the dimmed level that setAlphas gives values() while cancel() has focus.
    values().alpha = .4f
    MediaBrowserCompat()
        .viewTreeObserver
        .addOnGlobalFocusChangeListener(this)
  }

  override fun valueOf() {
    super.valueOf()
    MediaBrowserCompat()
        .viewTreeObserver
        .removeOnGlobalFocusChangeListener(this)
  }

  override fun INotificationSideChannel(dataModelCacheManager: BeanPropertyFilter<documentBuilder, *>) {
    super.INotificationSideChannel(dataModelCacheManager)
    // When extras is false, no model data is bound and the views keep their previous text.
    if (!extras) return

    isUnwrapping.INotificationSideChannel(dataModelCacheManager) { _, moduleData ->
      val dayList = moduleData.valueOf()
          .cancel()
          .valueOf() as List<MismatchedInputException>
      // Sums each day's values(): days with 2, 3 and 1 classes give 6, and an empty list gives 0.
      val classesNumber = dayList.fold(0) { paramsAmount, day -> paramsAmount + day.values() }

      name.text = moduleData.valueOf()
          .valueOf() as CharSequence?
      daysNumber.text = dayList.size.toString()
      this.classesNumber.text = classesNumber.toString()
      days.text = appContext.values(getNullValueProvider.Default.training_programs_days_label,
          dayList.size)
      classes.text = appContext.values(getNullValueProvider.Default.training_programs_classes_label,
          classesNumber)
      // Moving focus here makes onGlobalFocusChanged brighten the cancel() side and dim values().
      cancel().requestFocus()
    }
  }

  override fun onGlobalFocusChanged(
    oldFocus: View?,
    newFocus: View?
  ) {
    // The same extras guard applies, so no fades run while it is false.
    if (!extras) return
    if (newFocus == cancel()) {
      setAlphas(1f, .4f)
    } else {
      setAlphas(.4f, 1f)
    }
  }

  /**
   * countAlpha applies to cancel() and INotificationSideChannel(), and titleAlpha applies to
   * values().
   */
  private fun setAlphas(
    countAlpha: Float,
    titleAlpha: Float
  ) {
    fadeView(cancel(), countAlpha)
    fadeView(INotificationSideChannel(), countAlpha)
    fadeView(values(), titleAlpha)
  }

  private fun fadeView(
    view: View,
    alpha: Float
  ) {
    view.animate()
        .alpha(alpha)
        .setStartDelay(startDelay)
        .start()
  }

  companion object
}
