package o

import android.content.Context

/**
 * Action performed with a [android.content.Context].
 */
public interface ContextAction {

    /**
     * Called with the context the action needs to do its work.
     */
    public fun install(context: Context)
}
