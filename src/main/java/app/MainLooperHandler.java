/*
 * A Handler with no added behavior. The no-argument constructor uses the calling thread's looper.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
	public MainLooperHandler() {
	}

	public MainLooperHandler(Looper looper) {
		super(looper);
	}
}
