package o;

/**
 * Subscribers get a handle and then never receive an item, an error or completion.
 */
public final class NeverStream extends EventStream<Object> {
    public static final EventStream<Object> INSTANCE = new NeverStream();

    private NeverStream() {
    }

    @Override // o.EventStream
    protected void subscribeActual(EventObserver<? super Object> observer) {
        observer.onSubscribe(EmptyStreamHandle.NEVER);
    }
}
