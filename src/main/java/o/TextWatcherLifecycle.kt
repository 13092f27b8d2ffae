package o

import android.text.TextWatcher
import android.widget.EditText

/**
 * The watcher starts receiving changes right away and is removed only when the lifecycle reaches
 * onDestroy.
 */
public fun EditText.bindTextWatcher(lifecycle: setVolume, watcher: TextWatcher): Unit {
  addTextChangedListener(watcher)
  lifecycle.addObserver(TextWatcherLifecycleObserver(lifecycle = lifecycle, editText = this,
      watcher = watcher))
}
