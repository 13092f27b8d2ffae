/*
 * Creates a ResourceColorSpace from Android Resources supplied by a javax.inject Provider. get()
 * calls create(), which resolves the Resources and passes them to the static invoke(), where the
 * ResourceColorSpace is constructed. The static offsetFor() builds the provider itself around a
 * given Resources provider.
 */
package o;

import android.content.res.Resources;

public final class ResourceColorSpaceProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Resolved anew on each create() call, so every ResourceColorSpace wraps whatever Resources
     * the provider returns at that moment.
     */
    private final javax.inject.Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 109;
        flowIndex = i1 % 128;
        ResourceColorSpace space;
        if (i1 % 2 != 0) {
            space = create();
            int i2 = 17 / 0;
        } else {
            space = create();
        }
        int i2 = flowCounter + 105;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 85 / 0;
        }
        return space;
    }

    public ResourceColorSpaceProvider(javax.inject.Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public ResourceColorSpace create() {
        int i = 2 % 2;
        int i1 = flowIndex + 109;
        flowCounter = i1 % 128;
        ResourceColorSpace space;
        if (i1 % 2 == 0) {
            space = invoke(resourcesProvider.get());
            int i2 = 51 / 0;
        } else {
            space = invoke(resourcesProvider.get());
        }
        return space;
    }

    public static ResourceColorSpaceProvider offsetFor(javax.inject.Provider<Resources> resourcesProvider) {
        int i = 2 % 2;
        ResourceColorSpaceProvider provider = new ResourceColorSpaceProvider(resourcesProvider);
        int i1 = flowCounter + 17;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return provider;
    }

    /**
     * Static and independent of any provider, so a caller that already holds Resources can build
     * the color space directly.
     */
    public static ResourceColorSpace invoke(Resources resources) {
        int i = 2 % 2;
        ResourceColorSpace space = new ResourceColorSpace(resources);
        int i1 = flowCounter + 19;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return space;
    }
}
