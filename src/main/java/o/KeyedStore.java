/*
 * Declares a store addressed by a long key that reports its size, timestamp and result, and offers
 * suspending calls to fetch or to run a block under another key.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface KeyedStore extends StoreBase {
    long getKey();

    StoreResult getResult();

    <T> Object runWithKey(long j, Function2<? super KeyedStore, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation);

    Timestamp getTimestamp();

    Object fetch(FetchRequest fetchRequest, Continuation<? super StoreResult> continuation);

    long getSize();
}
