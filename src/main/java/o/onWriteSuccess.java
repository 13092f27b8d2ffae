package o;

/**
 * Empty final class with no members; only its type name is available.
 */
public final class onWriteSuccess {
}
