/*
 * Builds a SharedActivityService from four injected providers. get() calls the instance
 * createGap(), which takes one Context, FieldProperty, FragmentActivity and SharedDependency from
 * the providers. It hands them to the static createGap, which delegates to SharedActivityModule
 * and returns the result through ProvidedChecks.checkNotNull. create is a static shortcut for the
 * constructor. Each get() asks every provider again, so any reuse of values is up to the
 * providers.
 */
package o;

import android.content.Context;
import com.calmevan.callisto.dagger.SharedActivityModule;

public final class DeviceContextFactory implements InstanceFactory {
    // Opaque counters that only steer the inserted dead branches.
    private static int branchState = 0;
    /**
     * branchState only ever holds even values: it starts at 0 and is only set to an odd branchSeed
     * plus 93, mod 128. branchSeed only holds odd values, since it starts at 1 and is set to an
     * even branchState plus an odd constant. Because of this, every parity test below takes the
     * path that returns normally.
     */
    private static int branchSeed = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<SharedDependency> cardchallengesProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FieldProperty> propertyProvider;

    public static DeviceContextFactory create(javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<FieldProperty> propertyProvider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2, javax.inject.Provider<SharedDependency> cardchallengesProvider2) {
        int i = 2 % 2;
        DeviceContextFactory deviceContextFactory = new DeviceContextFactory(contextProvider2, propertyProvider2, activityProvider2, cardchallengesProvider2);
        int i2 = branchState + 81;
        branchSeed = i2 % 128;
        // branchState is even, so for example 0 + 81 = 81 is odd and the new factory is returned.
        if (i2 % 2 == 0) {
            throw null;
        }
        return deviceContextFactory;
    }

    public static SharedActivityService createGap(Context context, FieldProperty fieldProperty, androidx.fragment.app.FragmentActivity fragmentActivity, SharedDependency cardchallengesProvider2) {
        int i = 2 % 2;
        int i2 = branchState + 59;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        SharedActivityService service = SharedActivityModule.Companion.provideSharedActivityService(context, fieldProperty, fragmentActivity, cardchallengesProvider2);
        // i3 is always 1 because branchState is even, so the checked service is returned.
        if (i3 == 0) {
            ProvidedChecks.checkNotNull(service);
            throw null;
        }
        return ProvidedChecks.checkNotNull(service);
    }

    public DeviceContextFactory(javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<FieldProperty> propertyProvider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2, javax.inject.Provider<SharedDependency> cardchallengesProvider2) {
        this.contextProvider = contextProvider2;
        this.propertyProvider = propertyProvider2;
        this.activityProvider = activityProvider2;
        this.cardchallengesProvider = cardchallengesProvider2;
    }

    public SharedActivityService createGap() {
        int i = 2 % 2;
        int i2 = branchState + 121;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        SharedActivityService createGap = createGap(this.contextProvider.get(), this.propertyProvider.get(), this.activityProvider.get(), this.cardchallengesProvider.get());
        int i4 = branchSeed + 93;
        branchState = i4 % 128;
        // branchSeed is odd, so branchSeed + 93 is even and this block is skipped.
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createGap;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 83;
        branchSeed = i2 % 128;
        // branchState + 83 is always odd, so this block is skipped and createGap() runs exactly
        // once per get().
        if (i2 % 2 == 0) {
            createGap();
            Object obj = null;
            obj.hashCode();
        }
        return createGap();
    }
}
