/*
 * Dagger factory that builds an updateAppearanceOfView. get goes through createView, which pulls
 * one value from each provider and hands both to createViewFor, which calls
 * CompanionDeviceModule.Companion and null-checks the result. The static index and seed fields are
 * shared by all instances, and each method other than the constructor updates one or both.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class append implements dagger.internal.Factory {
    // Counters kept so that the even branches below are never taken.
    private static int index = 1;
    private static int seed = 0;
    /**
     * The providers are only stored here; each createView call asks both of them for a fresh
     * value, and nothing is cached in this class.
     */
    private final javax.inject.Provider<supportFieldPresence> presenceProvider;
    private final javax.inject.Provider<fromDescriptor> descriptorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 37;
        index = i1 % 128;
        updateAppearanceOfView view;
        if (i1 % 2 == 0) {
            view = createView();
            int i2 = 57 / 0;
        } else {
            view = createView();
        }
        int i2 = seed + 119;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    public append(javax.inject.Provider<supportFieldPresence> provider, javax.inject.Provider<fromDescriptor> provider2) {
        this.presenceProvider = provider;
        this.descriptorProvider = provider2;
    }

    public updateAppearanceOfView createView() {
        int i = 2 % 2;
        int i1 = seed + 33;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            createViewFor(this.presenceProvider.get(), this.descriptorProvider.get());
            throw null;
        }
        return createViewFor(this.presenceProvider.get(), this.descriptorProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory without calling either of
     * them.
     */
    public static append create(javax.inject.Provider<supportFieldPresence> provider, javax.inject.Provider<fromDescriptor> provider2) {
        int i = 2 % 2;
        append appendVar = new append(provider, provider2);
        int i1 = seed + 5;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return appendVar;
    }

    /**
     * The view comes from Preconditions.checkNotNullFromProvides applied to the CompanionDeviceModule
     * result for these two arguments.
     */
    public static updateAppearanceOfView createViewFor(supportFieldPresence supportfieldpresence, fromDescriptor frompropertydescriptor) {
        int i = 2 % 2;
        int i1 = index + 17;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // caller never receives a null view.
        updateAppearanceOfView view = dagger.internal.Preconditions.checkNotNullFromProvides(CompanionDeviceModule.Companion.BuiltInFictitiousFunctionClassFactory(supportfieldpresence,
                frompropertydescriptor));
        int i3 = seed + 11;
        index = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
