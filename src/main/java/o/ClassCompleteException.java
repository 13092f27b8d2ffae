/*
 * Watches for content changes and, on each one, sets the shared flag
 * TaskCompanionExternalSyntheticLambda7.updateHead to true. The constructor passes null to
 * ContentObserver instead of the given Handler.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ClassCompleteException extends ContentObserver {
    ClassCompleteException(Handler handler) {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        TaskCompanionExternalSyntheticLambda7.updateHead.set(true);
    }
}
