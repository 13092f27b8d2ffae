/*
 * Single-method interface whose check returns a boolean and may throw any Exception.
 */
package o;

public interface RegisteredMediaRouteProviderConnection2 {
    boolean check() throws Exception;
}
