/*
 * Declares a marker interface that only extends the javax.inject Provider contract.
 */
package o;

import javax.inject.Provider;

public interface BaseProvider<T> extends Provider<T> {
}
