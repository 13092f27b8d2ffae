/*
 * Defines a single-method callback whose onResult receives a LiveValue, a ResistanceEvent and a
 * MethodName.
 */
package app;

public interface ResultListener {
    void onResult(LiveValue scenario, ResistanceEvent pageViewHandled, MethodName testCount);
}
