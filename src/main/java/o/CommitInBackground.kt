/*
 * Runs the editor's commit on an IO coroutine, so the caller returns before the write finishes.
 */
package o

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun SharedPreferences.Editor.commitInBackground() {
    GlobalScope.launch(Dispatchers.IO) {
        commit()
    }
}
