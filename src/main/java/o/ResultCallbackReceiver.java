/*
 * ResultReceiver that answers every result by calling the stored callback with null; the result
 * code and bundle are not read.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class ResultCallbackReceiver extends ResultReceiver {
    final putImpldefault callback;

    ResultCallbackReceiver(newStrongInterner interner, Handler handler, putImpldefault callback) {
        // The handler chooses the thread onReceiveResult runs on; with a null handler,
        // ResultReceiver calls it on the thread that sends.
        super(handler);
        this.callback = callback;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.BuiltInFictitiousFunctionClassFactory(null);
    }
}
