package o;

/**
 * Adds no members of its own to BaseContract.
 */
public interface OrderedHashCode extends BaseContract {}
