/*
 * Relays the source to each subscriber through a DownstreamObserver wrapper, keeping the item type
 * unchanged.
 */
package o;

public final class UntypedSource<T> extends IgnorePropertiesUtil<T, T> {
    public UntypedSource(getBooleanBuilder<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> s) {
        source.subscribe(new DownstreamObserver<>(s));
    }
}
