/*
 * Keeps an Android Context given at construction, as a ContextHolder implementation that declares
 * no methods of its own.
 */
package o;

import android.content.Context;

public final class DefaultPluginList implements ContextHolder {
    private final Context context;

    public DefaultPluginList(Context context) {
        this.context = context;
    }
}
