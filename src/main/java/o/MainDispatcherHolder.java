/*
 * Reads Dispatchers.getMain() once, at class initialization, and returns that same dispatcher on
 * every call.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherHolder {
    private static final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    public static final CoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }
}
