/*
 * Observable of the same item type as its source that subscribes the source with each downstream
 * observer wrapped in a new handlePaddingSymbol.
 */
package app;

import o.handlePaddingSymbol;
import o.removeFeatureStatedefault;
import io.reactivex.Observable;

public final class WrappingObservable<T> extends AbstractObservable<T, T>
{
    public WrappingObservable(final Observable<T> observableSource) {
        super(observableSource);
    }
    
    @Override
    protected void subscribeActual(final removeFeatureStatedefault<? super T> observer) {
        this.source.subscribe(new handlePaddingSymbol<>(observer));
    }
}
