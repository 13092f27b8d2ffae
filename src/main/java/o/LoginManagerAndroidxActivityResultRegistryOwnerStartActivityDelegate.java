/*
 * Dagger factory that builds a setImageId from four injected values: an Intent, a Boolean flag, an
 * uncheckedSimpleType and a Context. get calls createResult, which resolves every provider once
 * per call and passes the values to the static newResult in the order intent, flag, type, context.
 * The constructor and newInstance take the providers in that same positional order, while the
 * fields are declared in a different order. The static counters write and invoke are shared by all
 * instances, and each method stores a value modulo 128 into one of them.
 */
package o;

import android.content.Context;
import android.content.Intent;
import dagger.internal.Factory;

public final class LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate implements Factory {
    private static int write = 1;
    private static int invoke = 0;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<uncheckedSimpleType> typeProvider;
    private final javax.inject.Provider<Intent> intentProvider;
    private final javax.inject.Provider<Boolean> flagProvider;

    /**
     * Providers are matched by position: intent, flag, type, context. Two of them are generic
     * Provider types with different type arguments, so an order mistake between those is caught at
     * compile time.
     */
    public LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate(javax.inject.Provider<Intent> provider, javax.inject.Provider<Boolean> provider2, javax.inject.Provider<uncheckedSimpleType> provider3, javax.inject.Provider<Context> provider4) {
        this.intentProvider = provider;
        this.flagProvider = provider2;
        this.typeProvider = provider3;
        this.contextProvider = provider4;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = invoke + 95;
        write = i1 % 128;
        setImageId createResult;
        if (i1 % 2 == 0) {
            createResult = createResult();
            int i2 = 9 / 0;
        } else {
            createResult = createResult();
        }
        int i3 = write + 125;
        invoke = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createResult;
    }

    public setImageId createResult() {
        int i = 2 % 2;
        int i1 = write + 71;
        invoke = i1 % 128;
        int i2 = i1 % 2;
        // The Boolean from the flag provider is unboxed with booleanValue, so a provider that
        // yields null throws NullPointerException here before any setImageId is built.
        setImageId newResult = newResult(this.intentProvider.get(), this.flagProvider.get().booleanValue(), this.typeProvider.get(), this.contextProvider.get());
        int i3 = invoke + 49;
        write = i3 % 128;
        int i4 = i3 % 2;
        return newResult;
    }

    /**
     * Same parameter order as the constructor.
     */
    public static LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate newInstance(javax.inject.Provider<Intent> provider, javax.inject.Provider<Boolean> provider2, javax.inject.Provider<uncheckedSimpleType> provider3, javax.inject.Provider<Context> provider4) {
        int i = 2 % 2;
        LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate = new LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate(provider, provider2, provider3, provider4);
        int i1 = invoke + 19;
        write = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegate;
    }

    /**
     * Builds directly from values that are already resolved; the flag arrives here as a primitive,
     * so it is already unboxed.
     */
    public static setImageId newResult(Intent intent, boolean z, uncheckedSimpleType uncheckedsimpletype, Context context) {
        int i = 2 % 2;
        setImageId setimageid = new setImageId(intent, z, uncheckedsimpletype, context);
        int i1 = invoke + 21;
        write = i1 % 128;
        int i2 = i1 % 2;
        return setimageid;
    }
}
