/*
 * Supplies a `String` built from an injected `Context`. `provide` and `get` both resolve the
 * context on every call and hand it to the static `provideString`, which never caches.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class TileList$Tile implements invalidateFullSpansAfter {
    private final Provider<Context> contextProvider;

    public TileList$Tile(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public String provide() {
        // Fetches a fresh `Context` from the provider on each call and does not keep the result.
        return provideString(this.contextProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provide();
    }

    public static TileList$Tile create(Provider<Context> provider) {
        return new TileList$Tile(provider);
    }

    public static String provideString(Context context) {
        // Passes the derived value to `isFullSpan.cancel` together with the message meant for a
        // null result from a non-nullable provider.
        return isFullSpan.cancel(getByPosition.cancelAll(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
