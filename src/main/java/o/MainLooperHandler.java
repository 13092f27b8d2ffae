package o;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler that keeps a reference to the main looper.
 */
public final class MainLooperHandler extends Handler {

	/**
	 * Main looper.
	 */
	private final Looper mainLooper =
			Looper.getMainLooper();

	/**
	 * Basic constructor.
	 */
	public MainLooperHandler() {
	}

	/**
	 * Constructs the Handler using the given Looper.
	 */
	public MainLooperHandler(Looper looper) {
		// Only the looper that dispatches messages changes; mainLooper still refers to the main
		// looper.
		super(looper);
	}

}
