/*
 * Adds nothing to BaseContract, so implementers owe exactly what BaseContract declares.
 */
package chat;

import app.BaseContract;
public interface ExtendedContract extends BaseContract {}
