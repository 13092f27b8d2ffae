/*
 * Supplies ConnectionProxy objects through the Factory get method, while the provider itself is
 * one shared instance.
 */
package o;

public final class AchievementListProvider implements Factory {
    // Lazily initialised singleton holder.
    static final class Holder {
        private static final AchievementListProvider INSTANCE = new AchievementListProvider();
    }

    public ConnectionProxy createProxy() {
        return newProxy();
    }

    public static AchievementListProvider instance() {
        return Holder.INSTANCE;
    }

    public static ConnectionProxy newProxy() {
        return new ConnectionProxy();
    }

    @Override
    public Object get() {
        // Each get builds a new proxy and never returns a cached one.
        return createProxy();
    }
}
