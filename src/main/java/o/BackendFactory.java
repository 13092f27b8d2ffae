/*
 * Contract for loading or reloading a backend handle asynchronously from two flags, options and a
 * count.
 */
package o;

public interface BackendFactory {
    AsyncResult<BackendHandle> load(boolean firstFlag, boolean secondFlag, BackendOptions options, int count);

    AsyncResult<BackendHandle> reload(boolean firstFlag, boolean secondFlag, BackendOptions options, int count);
}
