/*
 * Store contract in continuation-passing form: each operation takes a Continuation and returns
 * either its result or a suspension marker.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendItemStore<T> {

    Object check(T newItem, Continuation<? super Boolean> cont);

    Object save(T newItem, Continuation<? super T> cont);

    Object clear(Continuation<? super Unit> cont);
}
