/*
 * Dagger factory that builds a BasicPolymorphicTypeValidator$NameMatcher from three injected
 * providers. get delegates to createMatcher, which takes one fresh value from each provider on
 * every call and hands them to the static newMatcher in impl, user session, context order; create
 * builds the factory itself. The static counters callCount and nextIndex are shared by all
 * instances and overwritten, modulo 128, by get, createMatcher, create and newMatcher.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultBaseTypeLimitingValidator implements Factory {
    private static int callCount;
    private static int nextIndex = 1;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<WindowInsetsCompat$Impl30<hide>> implProvider;
    private final Provider<JacksonAnnotationIntrospector$1> userSessionProvider;

    @Override
    public Object get() {
        int i = (callCount + 47) % 128;
        nextIndex = i;
        int i2 = i % 2;
        BasicPolymorphicTypeValidator$NameMatcher createMatcher = createMatcher();
        int i3 = (callCount + 93) % 128;
        nextIndex = i3;
        int i4 = i3 % 2;
        return createMatcher;
    }

    /**
     * Arguments map to fields in the same order as newMatcher's parameters.
     */
    public DefaultBaseTypeLimitingValidator(Provider<WindowInsetsCompat$Impl30<hide>> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<SettableProducerContext> provider3) {
        this.implProvider = provider;
        this.userSessionProvider = provider2;
        this.contextProvider = provider3;
    }

    public BasicPolymorphicTypeValidator$NameMatcher createMatcher() {
        int i = (nextIndex + 13) % 128;
        callCount = i;
        int i2 = i % 2;
        BasicPolymorphicTypeValidator$NameMatcher newMatcher = newMatcher(this.implProvider.get(), this.userSessionProvider.get(), this.contextProvider.get());
        int i3 = (nextIndex + 57) % 128;
        callCount = i3;
        if (!(i3 % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
        return newMatcher;
    }

    public static DefaultBaseTypeLimitingValidator create(Provider<WindowInsetsCompat$Impl30<hide>> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<SettableProducerContext> provider3) {
        DefaultBaseTypeLimitingValidator defaultBaseTypeLimitingValidator = new DefaultBaseTypeLimitingValidator(provider, provider2, provider3);
        int i = (nextIndex + 11) % 128;
        callCount = i;
        if (i % 2 != 0) {
            int i2 = 61 / 0;
        }
        return defaultBaseTypeLimitingValidator;
    }

    /**
     * Usable without a factory instance; it only forwards its arguments to the constructor.
     */
    public static BasicPolymorphicTypeValidator$NameMatcher newMatcher(WindowInsetsCompat$Impl30<hide> windowInsetsCompat$Impl30, JacksonAnnotationIntrospector$1 userSession, SettableProducerContext settableProducerContext) {
        BasicPolymorphicTypeValidator$NameMatcher basicPolymorphicTypeValidator$NameMatcher = new BasicPolymorphicTypeValidator$NameMatcher(windowInsetsCompat$Impl30, userSession, settableProducerContext);
        int i = (nextIndex + 3) % 128;
        callCount = i;
        int i2 = i % 2;
        return basicPolymorphicTypeValidator$NameMatcher;
    }
}
