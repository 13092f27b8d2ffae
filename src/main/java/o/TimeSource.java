/*
 * Clock and handler-creation interface. Its shared DEFAULT instance is a SystemTimeSource, and it
 * exposes several time readings plus HandlerFacade creation for a Looper and callback.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource {
    public static final TimeSource DEFAULT = new SystemTimeSource();

    long currentTime();

    HandlerFacade createHandler(Looper looper, Handler.Callback callback);

    long monotonicTime();

    long nanoTime();

    void reset();

    long wallTime();
}
