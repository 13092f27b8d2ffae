/*
 * Returns the shared ContextElement.KEY as a coroutine context key, whatever element is passed.
 */
package o;

public final class ContextKeys {
    public static kotlin.coroutines.CoroutineContext.Key contextKey(ContextElement element) {
        return (kotlin.coroutines.CoroutineContext.Key) ContextElement.KEY;
    }
}
