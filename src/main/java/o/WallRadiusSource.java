/*
 * Push-style source: a caller registers a Receiver able to accept T or any supertype of T.
 */
package o;

public interface WallRadiusSource<T> {
    void subscribe(Receiver<? super T> receiver);
}
