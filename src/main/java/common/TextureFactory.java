/*
 * Produces a TabsTexture through FreestyleTabsContainerModule.provideTabsTexture, feeding it the
 * current TabsProperties from an injected provider, and passes the module's result through
 * Checks.checkProvided. get calls the instance createTexture, which reads the provider once per
 * call and forwards to the static form that does the work.
 */
package common;

import com.calmevan.inclass.core.dagger.FreestyleTabsContainerModule;

import javax.inject.Provider;
import o.Checks;

public final class TextureFactory implements ObjectFactory {
    // Counters stepped on every call; some parities make a call throw
    private static int counter = 1;
    private static int nextIndex = 0;
    private FreestyleTabsContainerModule module;
    private Provider<TabsProperties> propertiesProvider;

    @Override // common.ObjectFactory
    public Object get() {
        int i = counter + 115;
        nextIndex = i % 128;
        int i2 = i % 2;
        TabsTexture createTexture = createTexture();
        // This reads nextIndex as createTexture left it. On a first call that is 46, so i3 is 47,
        // the ternary gives 'W' and the texture is returned.
        int i3 = nextIndex + 1;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? '=' : 'W') != '=') {
            return createTexture;
        }
        int length = ((Object[]) null).length;
        return createTexture;
    }

    public TabsTexture createTexture() {
        int i = nextIndex + 33;
        counter = i % 128;
        int i2 = i % 2;
        TabsTexture createTexture = createTexture(this.module, this.propertiesProvider.get());
        int i3 = counter + 69;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
        return createTexture;
    }

    public static TabsTexture createTexture(FreestyleTabsContainerModule freestyleTabsContainerModule, TabsProperties properties) {
        int i = counter + 45;
        nextIndex = i % 128;
        int i2 = i % 2;
        // The module result is checked before the counter test that follows.
        TabsTexture values = Checks.checkProvided(freestyleTabsContainerModule.provideTabsTexture(properties));
        if (i2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = nextIndex + 39;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }
}
