/*
 * Runs a blocking SharedPreferences commit in a GlobalScope coroutine on Dispatchers.IO, so the
 * calling thread returns at once.
 */
package o

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PreferenceCommitter {
    @JvmStatic
    fun commitPrefs(editor: SharedPreferences.Editor) {
        GlobalScope.launch(Dispatchers.IO) {
            editor.commit()
        }
    }
}
