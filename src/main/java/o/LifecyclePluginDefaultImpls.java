/*
 * Declares a single-method callback that receives one value of type T and returns nothing.
 */
package o;

public interface LifecyclePluginDefaultImpls<T> {
    void accept(T t);
}
