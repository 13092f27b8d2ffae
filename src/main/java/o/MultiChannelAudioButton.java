/*
 * Turns an EventSource stream into a single result, which is the last item emitted before
 * completion, or else a fallback value. subscribeActual attaches a new SourceObserver to the
 * source for each subscriber. That observer keeps the latest item, hands itself downstream once
 * the upstream handle is accepted, and on completion emits the stored item, then the default, then
 * a NoSuchElementException. Errors pass straight through and clear the stored item.
 */
package o;

import java.util.NoSuchElementException;

public final class MultiChannelAudioButton<T> extends SingleBase<T>
{
    final T value;
    final EventSource<T> source;
    
    public MultiChannelAudioButton(final EventSource<T> source, final T value) {
        this.source = source;
        this.value = value;
    }
    
    @Override
    protected void subscribeActual(final SingleResultObserver<? super T> observer) {
        this.source.subscribe(new SourceObserver<>(observer, this.value));
    }
    
    /**
     * Serves both as the stream observer and as the disposable given downstream, so a downstream
     * dispose reaches the upstream resource.
     */
    static final class SourceObserver<T> implements StreamObserver<T>, DisposableResource
    {
        T value;
        final T defaultValue;
        final SingleResultObserver<? super T> downstream;
        DisposableResource upstream;
        
        SourceObserver(final SingleResultObserver<? super T> downstream, final T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }
        
        @Override
        public void dispose() {
            // Requires onSubscribe to have stored an upstream first, and afterwards isDisposed
            // reports true.
            this.upstream.dispose();
            this.upstream = DisposalHelper.DISPOSED;
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream == DisposalHelper.DISPOSED;
        }
        
        @Override
        public void onSubscribe(final DisposableResource upstream) {
            // DisposalHelper.validate decides whether the new handle is accepted, and only then is
            // it stored and this observer announced downstream.
            if (DisposalHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onError(final Throwable t) {
            this.upstream = DisposalHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(t);
        }
        
        @Override
        public void onComplete() {
            // Example: items A then B then completion emit B; no items with default D emits D; no
            // items and a null default signal NoSuchElementException.
            this.upstream = DisposalHelper.DISPOSED;
            final T value = this.value;
            if (value != null) {
                this.value = null;
                this.downstream.onSuccess(value);
                return;
            }
            final T defaultValue = this.defaultValue;
            if (defaultValue != null) {
                this.downstream.onSuccess(defaultValue);
                return;
            }
            this.downstream.onError(new NoSuchElementException());
        }
        
        @Override
        public void onNext(final T value) {
            // Each item overwrites the previous one, so only the last survives; a null item leaves
            // the default to be used.
            this.value = value;
        }
    }
}
