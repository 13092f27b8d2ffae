/*
 * Declares any, all and none match checks against a DisposableHandle.
 */
package app;

public interface ClassAnnotationMatcher {
    boolean matchesAny(DisposableHandle disposable);

    boolean matchesAll(DisposableHandle disposable);

    boolean matchesNone(DisposableHandle disposable);
}
