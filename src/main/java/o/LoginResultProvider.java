/*
 * Yields a LoginResult from three providers. createLoginResult() resolves the login-status
 * provider eagerly and wraps the app and companion-device providers as Lazy values through
 * ToEmptyObjectSerializer.valueOf. The static createLoginResult passes them to
 * InWorkoutFragmentModule.cancelAll.cancelAll and runs the result through ArrayType.values. The
 * provider fields are not final and are not assigned in this class, so loginStatusProvider has to
 * be set before get() is called.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginResultProvider implements Factory {
    // Only steer control flow; they hold no data.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * Only ever passed on as a Lazy, together with companionDeviceProvider; neither is resolved
     * here.
     */
    private Provider<component4> appProvider;
    private Provider<getRecentlyGrantedPermissions> companionDeviceProvider;
    /**
     * Supplies the first argument, loginStatus, which is the only one resolved eagerly.
     */
    private Provider<modifyCollectionSerializer> loginStatusProvider;

    @Override
    public Object get() {
        int i = opaqueSeed + 57;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        LoginResult createLoginResult = createLoginResult();
        int i3 = opaqueSeed + 29;
        opaqueCounter = i3 % 128;
        if ((i3 % 2 == 0 ? ' ' : '8') != '8') {
            return createLoginResult;
        }
        ((Object) null).hashCode();
        return createLoginResult;
    }

    /**
     * The static overload takes loginStatus, app, companion device, an order that differs from the
     * field declarations.
     */
    public LoginResult createLoginResult() {
        try {
            int i = opaqueCounter + 87;
            opaqueSeed = i % 128;
            if ((i % 2 == 0 ? 'K' : '\t') == '\t') {
                return createLoginResult(this.loginStatusProvider.get(), ToEmptyObjectSerializer.valueOf(this.appProvider), ToEmptyObjectSerializer.valueOf(this.companionDeviceProvider));
            }
            LoginResult createLoginResult = createLoginResult(this.loginStatusProvider.get(), ToEmptyObjectSerializer.valueOf(this.appProvider), ToEmptyObjectSerializer.valueOf(this.companionDeviceProvider));
            int length = ((Object[]) null).length;
            return createLoginResult;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Performs the construction; both catch blocks only rethrow, so any exception from the module
     * call reaches the caller unchanged.
     */
    public static LoginResult createLoginResult(modifyCollectionSerializer loginStatus, Lazy<component4> app, Lazy<getRecentlyGrantedPermissions> companionDevice) {
        try {
            int i = opaqueSeed;
            try {
                int i2 = i + 41;
                opaqueCounter = i2 % 128;
                int i3 = i2 % 2;
                LoginResult values = ArrayType.values(InWorkoutFragmentModule.cancelAll.cancelAll(loginStatus, app, companionDevice));
                int i4 = opaqueCounter + 21;
                opaqueSeed = i4 % 128;
                int i5 = i4 % 2;
                return values;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
