/*
 * Scroll listener that keeps the application context, falling back to the given context when that
 * returns null.
 */
package app

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

public class ContextScrollListener(context: Context) : RecyclerView.OnScrollListener() {
    private val applicationContext: Context = if (context.getApplicationContext() != null) context.getApplicationContext() else context
    fun context(): Context {
        return applicationContext
    }
}
