/*
 * Converts an RxJava Observable of one element type into a StreamSource of another.
 */
package o;

import io.reactivex.Observable;

public interface StreamTransformer<Upstream, Downstream> {
    StreamSource<Downstream> transform(Observable<Upstream> upstream);
}
