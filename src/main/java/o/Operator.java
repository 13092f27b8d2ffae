/*
 * Turns a downstream subscriber into the subscriber handed upstream, and may throw checked
 * exceptions.
 */
package o;

public interface Operator<Downstream, Upstream> {
    StreamSubscriber<? super Upstream> apply(StreamSubscriber<? super Downstream> subscriber) throws Exception;
}
