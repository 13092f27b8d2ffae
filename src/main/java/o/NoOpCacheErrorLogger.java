/*
 * A final class that declares no fields, constructors or methods, and so holds no state.
 */
package o;

public final class NoOpCacheErrorLogger {
}
