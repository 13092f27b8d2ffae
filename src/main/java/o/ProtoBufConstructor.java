/*
 * A Runnable that carries a ListenableFuture of V and a KotshiAchievementCategoryJsonAdapter; both
 * fields are package-visible and are set from outside, since no constructor takes them.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

final class ProtoBufConstructor<V> implements java.lang.Runnable {
    ListenableFuture<? extends V> future;
    KotshiAchievementCategoryJsonAdapter<V> owner;

    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
