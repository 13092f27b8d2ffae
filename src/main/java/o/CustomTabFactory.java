/*
 * Dagger Factory that builds a CustomTab from a TabContainer and a TabConfig. get() goes through
 * createTab(), which reads both providers on every call and passes the values to newTab(). Each
 * call therefore yields a new tab.
 */
package o;

import dagger.internal.Factory;

public final class CustomTabFactory implements Factory {
    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from counterA at 1, i2 becomes 28, so counterB becomes 28 and i3 is 0.
        int i2 = counterA + 27;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        CustomTab customTab = createTab();
        if (i3 != 0) {
            int i4 = 68 / 0;
        }
        return customTab;
    }

    private final javax.inject.Provider<TabContainer> layoutProvider;
    private final javax.inject.Provider<TabConfig> configProvider;

    /**
     * Static, so these are shared by all factory instances. Updates reduce them modulo 128,
     * keeping them in the range 0 to 127.
     */
    private static int counterA = 1;
    private static int counterB;

    public CustomTabFactory(javax.inject.Provider<TabContainer> layoutProvider, javax.inject.Provider<TabConfig> configProvider) {
        this.layoutProvider = layoutProvider;
        this.configProvider = configProvider;
    }

    /**
     * Asks each provider for a value at call time, not at construction.
     */
    public CustomTab createTab() {
        int i = 2 % 2;
        int i2 = counterA + 17;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        CustomTab customTab = newTab(layoutProvider.get(), configProvider.get());
        int i4 = counterA + 93;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return customTab;
    }

    /**
     * Stores the two providers unchanged; nothing is read from them until createTab() runs.
     */
    public static CustomTabFactory create(javax.inject.Provider<TabContainer> layoutProvider, javax.inject.Provider<TabConfig> configProvider) {
        int i = 2 % 2;
        CustomTabFactory customTabFactory = new CustomTabFactory(layoutProvider, configProvider);
        int i2 = counterB + 1;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return customTabFactory;
    }

    /**
     * Builds a tab directly from the given values without using any provider.
     */
    public static CustomTab newTab(TabContainer layout, TabConfig config) {
        int i = 2 % 2;
        CustomTab customTab = new CustomTab(layout, config);
        int i2 = counterA + 83;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return customTab;
    }
}
