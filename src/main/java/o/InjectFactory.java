/*
 * Marks Dagger-style factories and adds nothing to javax.inject.Provider's get.
 */
package o;

public interface InjectFactory<T> extends javax.inject.Provider<T> {
}
