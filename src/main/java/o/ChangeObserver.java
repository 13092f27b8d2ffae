/*
 * Forwards every content change notification, whatever selfChange says, to
 * ContentChangeNotifier.notifyChanged.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
        ChangeObserver(ContentCallbackHandler callbackHandler, Handler handler) {
            super(null);
        }

        @Override
        public final void onChange(boolean selfChange) {
            ContentChangeNotifier.notifyChanged();
        }
    }
