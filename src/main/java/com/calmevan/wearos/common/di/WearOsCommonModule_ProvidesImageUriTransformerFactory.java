package com.calmevan.wearos.common.di;

import shared.DependencyFactory;
import shared.ImageUriTransformer;
import shared.ModuleProviders;

/**
 * Supplies the ImageUriTransformer from WearOsCommonModule and asks the module again on every
 * get() call, since nothing is cached here.
 */
public final class WearOsCommonModule_ProvidesImageUriTransformerFactory implements DependencyFactory {
    private final WearOsCommonModule module;
    // Counters that drive the inserted branch checks.
    private static int secondaryCounter = 0;
    /**
     * Both counters are static, so every instance of this factory shares them. Each update takes %
     * 128, which keeps them in 0..127.
     */
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With the starting primaryCounter of 1, before is 88 and secondaryCounter becomes 88.
        int before = primaryCounter + 87;
        secondaryCounter = before % 128;
        int beforeParity = before % 2;
        ImageUriTransformer imageUriTransformer = getImageUriTransformer();
        int after = secondaryCounter + 63;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 98 / 0;
        }
        return imageUriTransformer;
    }

    public WearOsCommonModule_ProvidesImageUriTransformerFactory(WearOsCommonModule wearOsCommonModule) {
        this.module = wearOsCommonModule;
    }

    public ImageUriTransformer getImageUriTransformer() {
        int i = 2 % 2;
        int next = secondaryCounter + 73;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            providesImageUriTransformer(this.module);
            throw null;
        }
        return providesImageUriTransformer(this.module);
    }

    public static WearOsCommonModule_ProvidesImageUriTransformerFactory create(WearOsCommonModule wearOsCommonModule) {
        int i = 2 % 2;
        WearOsCommonModule_ProvidesImageUriTransformerFactory wearOsCommonModule_ProvidesImageUriTransformerFactory = new WearOsCommonModule_ProvidesImageUriTransformerFactory(wearOsCommonModule);
        int next = secondaryCounter + 59;
        primaryCounter = next % 128;
        int parity = next % 2;
        return wearOsCommonModule_ProvidesImageUriTransformerFactory;
    }

    /**
     * The module's result goes through ModuleProviders.checkProvided before the cast to
     * ImageUriTransformer.
     */
    public static ImageUriTransformer providesImageUriTransformer(WearOsCommonModule wearOsCommonModule) {
        int i = 2 % 2;
        int before = primaryCounter + 15;
        secondaryCounter = before % 128;
        int parity = before % 2;
        Object provided = ModuleProviders.checkProvided(wearOsCommonModule.providesImageUriTransformer());
        if (parity != 0) {
            ImageUriTransformer imageUriTransformer = (ImageUriTransformer) provided;
            throw null;
        }
        ImageUriTransformer imageUriTransformer = (ImageUriTransformer) provided;
        int after = secondaryCounter + 9;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return imageUriTransformer;
    }
}
