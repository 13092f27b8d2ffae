/*
 * Emits one fixed value. Subscribing hands the observer an openStreamCount built from that
 * observer and the stored value through onSubscribe, and call() returns the same value directly.
 */
package o;

public final class MultisetsUnmodifiableMultiset<T> extends UnknownServiceException<T> implements KotshiPolarisTabJsonAdapter<T> {
    private final T ProtoBufTypeBuilder;

    public MultisetsUnmodifiableMultiset(T t) {
        this.ProtoBufTypeBuilder = t;
    }

    @Override // o.UnknownServiceException
    protected void findIgnoreUnknownProperties(invalidate<? super T> observer) {
        observer.onSubscribe(new openStreamCount<>(observer, this.ProtoBufTypeBuilder));
    }

    @Override // o.KotshiPolarisTabJsonAdapter
    public T call() {
        return this.ProtoBufTypeBuilder;
    }
}
