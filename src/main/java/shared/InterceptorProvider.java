/*
 * Supplies a headers interceptor built from three injected providers. get() returns
 * createInterceptor(), which resolves the context, platform and setting providers each time it
 * runs. It hands the three values to the static provideInterceptor, which asks the imported
 * module's INSTANCE for the interceptor and passes it through ProvisionChecks.checkNotNull.
 * create() is a static factory that only wraps the constructor, and no interceptor is cached, so
 * each get() triggers new provider lookups.
 */
package shared;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;
import com.raltabex.dto.Platform;

import javax.inject.Provider;

public final class InterceptorProvider implements ValueFactory {
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<AuthContext> findProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<AuthSetting> valueProvider;

    @Override
    public Object get() {
        int i = stateA;
        int i2 = i + 81;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        HeadersInterceptor createInterceptor = createInterceptor();
        int i4 = stateB;
        int i5 = i4 + 75;
        int i6 = i5 % 128;
        stateA = i6;
        int i7 = i5 % 2;
        return createInterceptor;
    }

    public InterceptorProvider(Provider<AuthContext> provider, Provider<Platform> provider2, Provider<AuthSetting> provider3) {
        this.findProvider = provider;
        this.platformProvider = provider2;
        this.valueProvider = provider3;
    }

    /**
     * Both branches of the condition resolve the same three providers in the same order, so the
     * built interceptor does not depend on which branch runs.
     */
    public HeadersInterceptor createInterceptor() {
        int i = stateB + 71;
        stateA = i % 128;
        HeadersInterceptor headersInterceptor = i % 2 != 0 ? provideInterceptor(this.findProvider.get(), this.platformProvider.get(), this.valueProvider.get()) : provideInterceptor(this.findProvider.get(), this.platformProvider.get(), this.valueProvider.get());
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 89;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return headersInterceptor;
    }

    /**
     * Returns a new instance on each call; the providers passed in are stored, not resolved, here.
     */
    public static InterceptorProvider create(Provider<AuthContext> provider, Provider<Platform> provider2, Provider<AuthSetting> provider3) {
        InterceptorProvider interceptorProvider = new InterceptorProvider(provider, provider2, provider3);
        int i = stateB + 97;
        stateA = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            ((Object) null).hashCode();
        }
        return interceptorProvider;
    }

    /**
     * Needs no instance: callers that already hold the three values can build an interceptor
     * directly, without going through the providers.
     */
    public static HeadersInterceptor provideInterceptor(AuthContext context, Platform platform, AuthSetting setting) {
        int i = stateA;
        int i2 = i + 73;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        HeadersInterceptor values = ProvisionChecks.checkNotNull(CallistoAuthenticationModule.INSTANCE.provideHeadersInterceptor(context, platform, setting));
        int i4 = stateB;
        int i5 = i4 + 19;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return values;
    }
}
