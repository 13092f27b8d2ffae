/*
 * Redeclares call() without a throws clause, so callers can invoke it without handling checked
 * exceptions.
 */
package o;

import java.util.concurrent.Callable;

public interface KotshiPolarisTabJsonAdapter<T> extends Callable<T>
{
    @Override
    T call();
}
