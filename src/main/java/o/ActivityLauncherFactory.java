/*
 * Builds ActivityLauncher objects for Dagger injection. get delegates to provideActivityLauncher,
 * which pulls one value from each of five providers and hands them to the static newInstance,
 * which calls the constructor. The static create is the entry point for wiring code and only wraps
 * the constructor. Every method also sets one of two static counters to the other plus a constant,
 * modulo 128. These counters are shared by all instances, and the launcher that is built does not
 * depend on them.
 */
package o;

import javax.inject.Provider;

public final class ActivityLauncherFactory implements dagger.internal.Factory
{
    private static int slotA;
    private static int slotB;
    /**
     * Fields are declared in a different order from the constructor's parameters, which does not
     * matter. What matters is that the parameter order (capability, creator, context, serializer,
     * manager) is the same in the constructor, create and newInstance.
     */
    private final Provider<StreamReadCapability> capabilityProvider;
    private final Provider<LauncherCreator> creatorProvider;
    private final Provider<AppEventsCAPIManager> managerProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<LauncherSerializer> serializerProvider;
    
    static {
        ActivityLauncherFactory.slotB = 1;
    }
    
    public ActivityLauncherFactory(final Provider<StreamReadCapability> capabilityProvider, final Provider<LauncherCreator> creatorProvider, final Provider<SettableProducerContext> contextProvider, final Provider<LauncherSerializer> serializerProvider, final Provider<AppEventsCAPIManager> managerProvider) {
        this.capabilityProvider = capabilityProvider;
        this.creatorProvider = creatorProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.managerProvider = managerProvider;
    }
    
    @Override
    public Object get() {
        // slotB always stays odd and slotA even, so the odd branches never run
        final int n = slotB + 13;
        // With slotB at its initial value 1, n is 14, so slotA becomes 14 and the even branch is
        // taken.
        slotA = n % 128;
        ActivityLauncher provideActivityLauncher;
        if (n % 2 == 0) {
            provideActivityLauncher = this.provideActivityLauncher();
        }
        else {
            provideActivityLauncher = this.provideActivityLauncher();
            final int length = ((Object[])null).length;
        }
        final int n2 = slotB + 69;
        slotA = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 27 / 0;
        }
        return provideActivityLauncher;
    }
    
    public ActivityLauncher provideActivityLauncher() {
        final int n = slotA + 63;
        slotB = n % 128;
        // Each provider's get is called on every invocation, so whether the launcher shares its
        // dependencies with other objects depends on how those providers are scoped.
        final ActivityLauncher activityLauncher = newInstance(this.capabilityProvider.get(), this.creatorProvider.get(), this.contextProvider.get(), this.serializerProvider.get(), this.managerProvider.get());
        final int n2 = slotA + 77;
        slotB = n2 % 128;
        return activityLauncher;
    }
    
    public static ActivityLauncherFactory create(final Provider<StreamReadCapability> provider, final Provider<LauncherCreator> provider2, final Provider<SettableProducerContext> provider3, final Provider<LauncherSerializer> provider4, final Provider<AppEventsCAPIManager> provider5) {
        final ActivityLauncherFactory factory = new ActivityLauncherFactory(provider, provider2, provider3, provider4, provider5);
        final int n = slotB + 45;
        slotA = n % 128;
        return factory;
    }
    
    public static ActivityLauncher newInstance(final StreamReadCapability streamReadCapability, final LauncherCreator launcherCreator, final SettableProducerContext settableProducerContext, final LauncherSerializer launcherSerializer, final AppEventsCAPIManager appEventsCAPIManager) {
        final ActivityLauncher activityLauncher = new ActivityLauncher(streamReadCapability, launcherCreator, settableProducerContext, launcherSerializer, appEventsCAPIManager);
        final int n = slotB + 113;
        slotA = n % 128;
        return activityLauncher;
    }
}
