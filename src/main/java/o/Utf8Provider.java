/*
 * Dagger factory that yields a new Utf8 wrapped around a WebDialogCompanion. get() goes through
 * getUtf8, which resolves the companion provider on each call and passes the result to the static
 * newInstance, so no instance is cached.
 */
package o;

public final class Utf8Provider implements dagger.internal.Factory {
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    public Utf8Provider(javax.inject.Provider<WebDialogCompanion> companionProvider) {
        this.companionProvider = companionProvider;
    }

    public static Utf8Provider create(javax.inject.Provider<WebDialogCompanion> companionProvider) {
        return new Utf8Provider(companionProvider);
    }

    @Override
    public Object get() {
        return getUtf8();
    }

    public Utf8 getUtf8() {
        return newInstance(this.companionProvider.get());
    }

    public static Utf8 newInstance(WebDialogCompanion webDialogCompanion) {
        return new Utf8(webDialogCompanion);
    }
}
