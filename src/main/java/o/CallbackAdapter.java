/*
 * Adapts Listeners.Callback events into CommandDispatcher calls by pairing the stored source with
 * the event, cast to CallbackEvents.Event.
 */
package o;

public final class CallbackAdapter implements Listeners.Callback
{
    public final CallbackSource source;
    
    public CallbackAdapter(final CallbackSource source) {
        this.source = source;
    }
    
    @Override
    public final void onEvent(final Object o) {
        // Passing an object that is not a CallbackEvents.Event fails here with ClassCastException.
        CommandDispatcher.dispatch(new Object[] { this.source, (CallbackEvents.Event)o }, 324193635, -324193625, (int)System.currentTimeMillis());
    }
}
