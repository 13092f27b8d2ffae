/*
 * Suspend-style event store offering insert, an existence check and clearing of all entries, each
 * answering through a Continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataStoreAccess<T> {
  Object insert(T event, Continuation<? super T> continuation);
  Object exists(T event, Continuation<? super Boolean> continuation);
  Object deleteAll(Continuation<? super Unit> continuation);
}
