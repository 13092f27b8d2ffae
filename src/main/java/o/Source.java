/*
 * Lets implementors turn a SourceRequest<T> into a result of that T.
 */
package o;

public interface Source {
    <T> T resolve(SourceRequest<T> oSession);
}
