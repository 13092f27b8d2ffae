/*
 * Supplies an InClassPlatformDependency through the dagger Factory interface. Each get() calls
 * createEmail, which reads the three providers stored at construction and hands their values to
 * the static provideEmail. provideEmail delegates to
 * InClassPlatformInjectorsModule.Companion.createEmail and null-checks the result. The guard and
 * sequence counters are static, so every instance and thread updates the same pair.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;
import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmailFactory implements Factory {
    /**
     * The providers themselves are kept, not their values, so every createEmail call asks each one
     * again rather than reusing an earlier result.
     */
    private final Provider<Context> contextProvider;
    private final Provider<JsonHelper> jsonHelperProvider;
    private final Provider<Object> objectProvider;
    // Counters updated on every call; they only feed the parity checks below.
    private static int guard = 1;
    private static int sequence;

    @Override
    public Object get() {
        guard = (sequence + 95) % 128;
        InClassPlatformDependency email = createEmail();
        guard = (sequence + 99) % 128;
        if ((sequence + 99) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return email;
    }

    public EmailFactory(Provider<Context> provider, Provider<JsonHelper> provider2, Provider<Object> provider3) {
        this.contextProvider = provider;
        this.jsonHelperProvider = provider2;
        this.objectProvider = provider3;
    }

    public InClassPlatformDependency createEmail() {
        guard = (sequence + 105) % 128;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // context, JSON helper, object, matching provideEmail's parameter order.
        InClassPlatformDependency email = provideEmail(this.contextProvider.get(), this.jsonHelperProvider.get(), this.objectProvider.get());
        guard = (sequence + 5) % 128;
        return email;
    }

    /**
     * Static counterpart to the constructor that passes the three providers through unchanged.
     */
    public static EmailFactory create(Provider<Context> provider, Provider<JsonHelper> provider2, Provider<Object> provider3) {
        EmailFactory factory = new EmailFactory(provider, provider2, provider3);
        guard = (sequence + 15) % 128;
        if ((sequence + 15) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static so callers can build the dependency without a factory. The module output is returned
     * after passing through Preconditions.checkNotNullFromProvides.
     */
    public static InClassPlatformDependency provideEmail(Context context, JsonHelper jsonHelper, Object obj) {
        int check = guard + 43;
        sequence = check % 128;
        InClassPlatformDependency createEmail = dagger.internal.Preconditions.checkNotNullFromProvides(
                InClassPlatformInjectorsModule.Companion.createEmail(context, jsonHelper, obj));
        if (check % 2 != 0) {
            int failure = 23 / 0;
        }
        return createEmail;
    }
}
