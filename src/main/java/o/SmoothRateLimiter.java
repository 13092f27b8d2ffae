/*
 * ContentObserver that forwards every change notification to one ContentChangeHandler.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class SmoothRateLimiter extends ContentObserver {
    final ContentChangeHandler changeHandler;

    SmoothRateLimiter(ContentChangeHandler cardSupport, Handler handler) {
        // Because super gets null, ContentObserver calls onChange directly instead of posting it
        // through a Handler.
        super(null);
        this.changeHandler = cardSupport;
    }

    @Override
    public final void onChange(boolean z) {
        this.changeHandler.onContentChanged();
    }
}
