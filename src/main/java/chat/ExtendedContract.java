/*
 * Adds nothing to BaseContract, so implementers owe exactly what BaseContract declares.
 */
package chat;

public interface ExtendedContract extends BaseContract {}
