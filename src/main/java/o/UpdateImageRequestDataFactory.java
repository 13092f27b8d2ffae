/*
 * Produces ImageRequestData objects, each built around a HealthChecker taken from the Provider
 * given to the constructor. get hands off to createData, which fetches a HealthChecker and passes
 * it to the static newImageRequestData, where the object is actually constructed. create is a
 * static shortcut that builds a factory from a provider. The two static counters are shared by
 * every instance and are rewritten on each call, so their values depend on the order of calls
 * across all instances.
 */
package o;

import javax.inject.Provider;

public final class UpdateImageRequestDataFactory implements dagger.internal.Factory
{
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * The provider is asked again on every createData call, so each result holds whatever
     * HealthChecker it returns at that moment.
     */
    private final Provider<HealthChecker> healthCheckerProvider;
    
    public UpdateImageRequestDataFactory(final Provider<HealthChecker> healthCheckerProvider) {
        this.healthCheckerProvider = healthCheckerProvider;
    }
    
    public static ImageRequestData newImageRequestData(final HealthChecker healthChecker) {
        final ImageRequestData imageRequestData = new ImageRequestData(healthChecker);
        final int base = primaryCounter;
        final int next = base + 55;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            final int n = 47 / 0;
        }
        return imageRequestData;
    }
    
    @Override
    public Object get() {
        final int next = primaryCounter + 21;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            this.createData();
            throw null;
        }
        final ImageRequestData imageRequestData = this.createData();
        final int next2 = primaryCounter + 107;
        secondaryCounter = next2 % 128;
        return imageRequestData;
    }
    
    public ImageRequestData createData() {
        ImageRequestData imageRequestData;
        // The sum is taken modulo 128, so primaryCounter stays within 0 to 127; with
        // secondaryCounter at its initial 1, next is 46 and the even sum takes the else branch.
        final int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            imageRequestData = newImageRequestData(this.healthCheckerProvider.get());
            final int n = 82 / 0;
        }
        else {
            imageRequestData = newImageRequestData(this.healthCheckerProvider.get());
        }
        final int next2 = primaryCounter + 73;
        secondaryCounter = next2 % 128;
        return imageRequestData;
    }
    
    /**
     * Builds the factory first, then advances secondaryCounter from primaryCounter before deciding
     * whether to return it.
     */
    public static UpdateImageRequestDataFactory create(final Provider<HealthChecker> provider) {
        final UpdateImageRequestDataFactory updateImageRequestDataFactory = new UpdateImageRequestDataFactory(provider);
        final int base = primaryCounter;
        final int next = base + 83;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            return updateImageRequestDataFactory;
        }
        throw null;
    }
}
