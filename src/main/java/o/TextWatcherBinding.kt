/*
 * Ties an EditText listener's lifetime to an androidx Lifecycle through an anonymous observer that
 * cleans up in onDestroy.
 */
package o

import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import androidx.lifecycle.Lifecycle as LifecycleHost
import androidx.lifecycle.LifecycleOwner as LifecycleSource

// Adds the watcher and removes it again once the lifecycle is destroyed.
fun bindTextWatcher(editText: EditText, lifecycle: LifecycleHost, watcher: TextWatcher) {
    editText.addTextChangedListener(watcher)

    lifecycle.addObserver(object : LifecycleCallbacks {
        override fun onDestroy(source: LifecycleSource) {
            // The observer unregisters itself, so the lifecycle does not keep it once its one-time
            // cleanup has run.
            lifecycle.removeObserver(this)
            editText.removeTextChangedListener(watcher)
        }
    })
}
