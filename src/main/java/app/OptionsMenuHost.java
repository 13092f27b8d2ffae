/*
 * Joins a ValueChannel of T with a coroutine scope; it declares no members of its own.
 */
package app;

public interface OptionsMenuHost<T> extends ValueChannel<T>, kotlinx.coroutines.CoroutineScope {
}
