package o

import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** Detaches [watcher] from [editText] once the observed lifecycle is destroyed. */
public class TextWatcherLifecycleObserver(
  private val lifecycle: Lifecycle,
  private val editText: EditText,
  private val watcher: TextWatcher,
) : DefaultLifecycleObserver {
  /**
   * The other lifecycle events are passed to DefaultLifecycleObserver's defaults unchanged.
   */
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  /**
   * The only cleanup point: the watcher stays attached through stop and pause.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    // Drops the lifecycle's reference to this observer, which holds the EditText and the watcher.
    lifecycle.removeObserver(this)
    editText.removeTextChangedListener(watcher)
  }
}
