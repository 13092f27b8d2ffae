package o;

import android.window.OnBackInvokedDispatcher;

/**
 * Something that owns an OnBackInvokedDispatcher (an activity or a dialog on Android 13 and later),
 * so ApiCompat can reach it without naming the concrete type.
 */
public interface BackDispatcherHost {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
