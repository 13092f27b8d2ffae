/*
 * Walks a Context's chain of wrappers to find the ComponentActivity it belongs to, and throws
 * IllegalStateException when the chain ends without one.
 */
package o

import android.content.Context
import android.content.ContextWrapper

import androidx.activity.ComponentActivity

fun Context.fitDigitsInArray(): ComponentActivity {
    val activity = run {
        var context: Context = this
        // Each pass unwraps one baseContext and stops at the first ComponentActivity; a Context
        // that is not a ContextWrapper ends the loop and is checked once below.
        while (context is ContextWrapper) {
            if (context is ComponentActivity) {
                break
            }
            context = context.baseContext
        }
        if (context is ComponentActivity) {
            context
        } else {
            null
        }
    }
    if (activity != null) {
        return activity
    } else {
        val message = "Context must be a androidx.activity.ComponentActivity. Current is $this"
        throw IllegalStateException(message.toString())
    }
}
