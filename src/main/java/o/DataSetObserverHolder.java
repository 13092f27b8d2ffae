/*
 * Implements its interface but declares no members of its own.
 */
package o;

public final class DataSetObserverHolder implements LockBasedStorageManagerLockBasedNotNullLazyValueWithPostCompute {
}
