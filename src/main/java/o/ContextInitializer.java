/*
 * Builds a value from a Context and names the initializer classes it depends on.
 */
package o;

import android.content.Context;

public interface ContextInitializer<T> {
    T create(Context context) throws android.system.ErrnoException;

    java.util.List<Class<? extends ContextInitializer<?>>> dependencies();
}
