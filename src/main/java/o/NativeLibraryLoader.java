package o;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibraryLoader {

    private final AtomicBoolean attempted = new AtomicBoolean();
    private volatile boolean loaded = false;

    /**
     * Loads the native library on the IO dispatcher and waits for the attempt to finish.
     * @return true if the library is loaded, false on error
     */
    public boolean loadLibrary(final String str, final LoaderEnvironment executor,
                               final LoadCallback ar) {
        try {
            executor.dispatcher.submit(DispatchType.IO, new Runnable() {
                @Override
                public void run() {
                    loadOnce(str, executor, ar);
                }
            }).get();
        } catch (Throwable ex) {
            // Any throwable from submitting or waiting on the task is reported as not loaded.
            return false;
        }
        // True only after the submitted task has run and System.loadLibrary returned without
        // throwing.
        return loaded;
    }

    /**
     * Tries to load the library only on the first call; a failure is handed to the environment.
     */
    synchronized void loadOnce(final String str, final LoaderEnvironment executor,
                  final LoadCallback ar) {
        // Only the first caller ever tries to load; every later call waits for that attempt to end
        // and then returns, even if that first attempt failed, so a failure is never retried.
        if (!attempted.getAndSet(true)) {
            try {
                System.loadLibrary(str);
                loaded = true;
            } catch (UnsatisfiedLinkError err) {
                executor.onLoadFailure(err, ar);
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
