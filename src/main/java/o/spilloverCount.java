/*
 * Dagger factory for getMissingDependencyPackageName: get calls
 * createMissingDependencyPackageName, which fetches a Context from the injected provider and
 * passes it to newMissingDependencyPackageName. That method asks
 * PlaystoreReviewModule.INSTANCE.provide for a value and converts it with ArrayType.values. The
 * shared static state and counter fields are stepped on every call without affecting the result.
 */
package o;

import android.content.Context;

import com.calmevan.playstore.reviews.dagger.PlaystoreReviewModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class spilloverCount implements Factory {
    private final Provider<Context> contextProvider;

    // Call counters; the parity of each update picks one of two equivalent paths.
    private static int state;
    /**
     * Here counter starts at 1 and state at 0: if get is called first, it computes i = 1 + 69 = 70
     * and sets state to 70.
     */
    private static int counter = 1;

    public spilloverCount(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public getMissingDependencyPackageName createMissingDependencyPackageName() {
        int i = counter + 111;
        state = i % 128;
        int i1 = i % 2;
        getMissingDependencyPackageName name = newMissingDependencyPackageName(this.contextProvider.get());
        int i2 = state + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    /**
     * Wraps the provider in a new factory; no Context is read until an object is requested.
     */
    public static spilloverCount create(Provider<Context> provider) {
        spilloverCount spillovercount = new spilloverCount(provider);
        int i = state + 55;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            return spillovercount;
        }
        return spillovercount;
    }

    public static getMissingDependencyPackageName newMissingDependencyPackageName(Context context) {
        int i = state + 97;
        counter = i % 128;
        int i1 = i % 2;
        // A new value is produced from the Context on each call; nothing is cached in this
        // factory.
        getMissingDependencyPackageName name = ArrayType.values(PlaystoreReviewModule.INSTANCE.provide(context));
        int i2 = counter + 45;
        state = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    @Override
    public Object get() {
        int i = counter + 69;
        state = i % 128;
        int i1 = i % 2;
        getMissingDependencyPackageName name = createMissingDependencyPackageName();
        int i2 = counter + 81;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }
}
