/*
 * Observable that defers choosing its source: each subscription calls supplier anew, checks the
 * result with a null-source message and subscribes the observer to it. If the supplier or the
 * check throws, the error goes to the two helpers, the second also receiving the observer, and
 * nothing is subscribed.
 */
package o;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class DisposableHandle<T> extends Observable<T> {
    final Callable<? extends getActiveSeconds<? extends T>> supplier;

    public DisposableHandle(Callable<? extends getActiveSeconds<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super T> observer) {
        getActiveSeconds source;
        try {
            source = setTextDirection.BuiltInFictitiousFunctionClassFactory(this.supplier.call(), "null ObservableSource supplied");
        } catch (Throwable e) {
            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(e);
            LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder(e, observer);
            return;
        }
        source.subscribe(observer);
    }
}
