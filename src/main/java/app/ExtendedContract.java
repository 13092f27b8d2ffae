/*
 * Declares an interface that adds nothing of its own to BaseContract.
 */
package app;

public interface ExtendedContract extends BaseContract {}
