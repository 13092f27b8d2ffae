/*
 * Always returns ContextElement.KEY, ignoring which element is passed in.
 */
package app;

public final class ContextElementKeys {
    public static kotlin.coroutines.CoroutineContext.Key<?> getKey(ContextElement element) {
        return (kotlin.coroutines.CoroutineContext.Key) ContextElement.KEY;
    }
}
