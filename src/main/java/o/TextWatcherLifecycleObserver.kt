package o

import android.text.TextWatcher
import android.widget.EditText

/** Detaches [watcher] from [editText] once the observed lifecycle is destroyed. */
public class TextWatcherLifecycleObserver(
  private val lifecycle: setVolume,
  private val editText: EditText,
  private val watcher: TextWatcher,
) : setConnecting {
  /**
   * The other lifecycle events are passed to setIsDynamicGroupRoute unchanged.
   */
  override fun onCreate(owner: ensureSelector) {
    setIsDynamicGroupRoute.cancelAll(this,
        owner)
  }

  override fun onStart(owner: ensureSelector) {
    setIsDynamicGroupRoute.valueOf(this,
        owner)
  }

  override fun onResume(owner: ensureSelector) {
    setIsDynamicGroupRoute.INotificationSideChannel(this,
        owner)
  }

  override fun onPause(owner: ensureSelector) {
    setIsDynamicGroupRoute.values(this,
        owner)
  }

  override fun onStop(owner: ensureSelector) {
    setIsDynamicGroupRoute.`INotificationSideChannel$Default`(this,
        owner)
  }

  /**
   * The only cleanup point: the watcher stays attached through stop and pause.
   */
  override fun onDestroy(owner: ensureSelector) {
    // Drops the lifecycle's reference to this observer, which holds the EditText and the watcher.
    lifecycle.removeObserver(this)
    editText.removeTextChangedListener(watcher)
  }
}
