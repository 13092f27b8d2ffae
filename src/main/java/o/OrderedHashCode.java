package o;

import app.BaseContract;

/**
 * Adds no members of its own to BaseContract.
 */
public interface OrderedHashCode extends BaseContract {}
