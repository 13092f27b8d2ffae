package o;

/**
 * An interface that adds no members to SuspendableBase.
 */
public interface SuspendableCoroutine extends SuspendableBase {
}
