/*
 * Attaches a TextWatcher to an EditText and registers an observer that removes it again when the
 * lifecycle is destroyed.
 */
package o

import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle

public fun EditText.bindTextWatcher(lifecycle: Lifecycle, watcher: TextWatcher): Unit {
  addTextChangedListener(watcher)
  lifecycle.addObserver(TextWatcherLifecycleObserver(lifecycle = lifecycle, editText = this,
      watcher = watcher))
}
