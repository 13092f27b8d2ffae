/*
 * Builds a PlatformInjector. get calls create, which reads one value from each of the three
 * providers and passes them to the static createResult. createResult obtains an injector from the
 * module companion and passes it through ArrayType.values. The static seed and state fields are
 * shared by every instance, and each method rewrites one of them as a sum reduced modulo 128.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;
import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

public final class LoginDialog implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque predicates.
    private static int seed = 1;
    private static int state;
    private final Provider<Context> context;
    private final Provider<JsonHelper> helper;
    private final Provider<Object> extra;

    @Override
    public Object get() {
        int i = seed + 75;
        state = i % 128;
        PlatformInjector injector;
        if (i % 2 == 0) {
            injector = create();
        } else {
            injector = create();
            ((Object) null).hashCode();
        }
        return injector;
    }

    public LoginDialog(Provider<Context> context, Provider<JsonHelper> helper, Provider<Object> extra) {
        this.context = context;
        this.helper = helper;
        this.extra = extra;
    }

    /**
     * Returns a new LoginDialog for each call, holding the three providers as given.
     */
    public static LoginDialog create(Provider<Context> context, Provider<JsonHelper> helper, Provider<Object> extra) {
        LoginDialog loginDialog = new LoginDialog(context, helper, extra);
        int i = seed + 113;
        state = i % 128;
        if (!(i % 2 != 0)) {
            return loginDialog;
        }
        int i2 = 67 / 0;
        return loginDialog;
    }

    public PlatformInjector create() {
        int i = state + 45;
        seed = i % 128;
        int i2 = i % 2;
        // Each call queries the providers in a fixed order (context, helper, then extra), so
        // whether values are shared depends on how those providers are scoped.
        PlatformInjector createResult = createResult(this.context.get(), this.helper.get(), this.extra.get());
        int i3 = state + 111;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return createResult;
    }

    public static PlatformInjector createResult(Context context, JsonHelper jsonHelper, Object obj) {
        int i = state + 29;
        // For example, state 100 gives (100 + 29) % 128 = 1.
        seed = i % 128;
        int i2 = i % 2;
        PlatformInjector injector = ArrayType.values(InClassPlatformInjectorsModule.Companion.providePlatformInjector(context, jsonHelper, obj));
        int i3 = state + 31;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return injector;
    }
}
