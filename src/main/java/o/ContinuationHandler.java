/*
 * Declares a handler with one dispatch method taking a coroutine frame and a value.
 */
package o;

public interface ContinuationHandler extends BaseHandler {
    Object dispatch(final CoroutineFrame frame, final Object value);
}
