/*
 * Each method captures the current stack in a new Exception and passes it, with its own marker
 * string, to StackTraces.findFrame.
 */
package app;

public final class CallerLocator {
    public final StackTraceElement creationLocation() {
        return StackTraces.findFrame((Throwable) new Exception(), "_CREATION");
    }

    public final StackTraceElement boundaryLocation() {
        return StackTraces.findFrame((Throwable) new Exception(), "_BOUNDARY");
    }
}
