/*
 * Loads a native library at most once. load sends loadOnce to an IO worker, waits for it and then
 * reports the shared loaded flag, which isLoaded also returns.
 */
package shared;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibraryLoader
{
    private final AtomicBoolean attempted;
    private volatile boolean loaded;
    
    public NativeLibraryLoader() {
        this.attempted = new AtomicBoolean();
        this.loaded = false;
    }
    
    public boolean load(final String libraryName, final LoaderEnvironment environment, final FailureContext failureContext) {
        try {
            // Waiting on the future means loadOnce has finished before loaded is read.
            environment.workers.submit(WorkerType.IO, new Runnable() {
                @Override
                public void run() {
                    NativeLibraryLoader.this.loadOnce(libraryName, environment, failureContext);
                }
            }).get();
            return this.loaded;
        }
        catch (Throwable t) {
            // Any failure while submitting or waiting, such as an interrupt, gives false instead
            // of throwing.
            return false;
        }
    }
    
    synchronized void loadOnce(final String libraryName, final LoaderEnvironment environment, final FailureContext failureContext) {
        // Only the first call ever tries to load; later calls wait for it to end. A failed load is
        // reported once and is never retried.
        if (this.attempted.getAndSet(true)) {
            return;
        }
        try {
            System.loadLibrary(libraryName);
            // loaded is volatile, so isLoaded calls on other threads see this write.
            this.loaded = true;
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            // The error goes to the environment and is not thrown, so the worker completes
            // normally and load returns false.
            environment.onLoadFailed(unsatisfiedLinkError, failureContext);
        }
    }
    
    public boolean isLoaded() {
        return this.loaded;
    }
}
