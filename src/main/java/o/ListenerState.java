/*
 * Declares read-only accessors for a count, an active flag and a coroutine Symbol.
 */
package o;

import kotlinx.coroutines.internal.Symbol;
interface ListenerState {
  int getCount();

  boolean isActive();

  Symbol getSymbol();
}
