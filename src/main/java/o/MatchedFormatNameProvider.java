/*
 * Dagger factory that builds a getMatchedFormatName from three dependencies: a ThrottlingProducer
 * typed to CreateAccountFragmentViewModel, a hasField and an _appendNamed. get() calls
 * createName(), which resolves all three providers in field order and passes the values to the
 * static newName(), where the constructor is invoked. The static create() builds the factory from
 * the same three providers. No result is cached, so each get() produces a new instance. The static
 * counter and seed fields are shared by all instances, and each method reassigns one of them mod
 * 128.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MatchedFormatNameProvider implements Factory {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int counter = 1;
    private static int seed;
    /**
     * The producer's type argument ties this factory to CreateAccountFragmentViewModel; a producer
     * with any other type argument will not compile here.
     */
    private final Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> producerProvider;
    private final Provider<hasField> fieldProvider;
    private final Provider<_appendNamed> namedProvider;

    /**
     * Keeps the providers unresolved until createName() runs.
     */
    public MatchedFormatNameProvider(Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> throttlingProducer, Provider<hasField> hasField, Provider<_appendNamed> _appendNamed) {
        this.producerProvider = throttlingProducer;
        this.fieldProvider = hasField;
        this.namedProvider = _appendNamed;
    }

    @Override
    public Object get() {
        int n = counter + 11;
        seed = n % 128;
        getMatchedFormatName name = this.createName();
        if (n % 2 != 0) {
            int n2 = 29 / 0;
        }
        int n3 = seed + 79;
        counter = n3 % 128;
        int n4 = n3 % 2;
        return name;
    }

    public getMatchedFormatName createName() {
        int n = seed + 105;
        counter = n % 128;
        // All three providers are resolved on every call, in the order producer, field, named,
        // which matches the parameter order of newName().
        getMatchedFormatName getMatchedFormatName2 = MatchedFormatNameProvider.newName(this.producerProvider.get(), this.fieldProvider.get(), this.namedProvider.get());
        if (n % 2 == 0) {
            int n2 = 48 / 0;
        }
        int n3 = counter + 91;
        seed = n3 % 128;
        if (n3 % 2 == 0) return getMatchedFormatName2;
        int n4 = 64 / 0;
        return getMatchedFormatName2;
    }

    /**
     * Static construction path for the factory, taking the same three providers in the same order
     * as the constructor.
     */
    public static MatchedFormatNameProvider create(Provider<ThrottlingProducer<CreateAccountFragmentViewModel>> throttlingProducer, Provider<hasField> hasField, Provider<_appendNamed> _appendNamed) {
        MatchedFormatNameProvider matchedFormatNameProvider = new MatchedFormatNameProvider(throttlingProducer, hasField, _appendNamed);
        int n = seed + 19;
        counter = n % 128;
        if (n % 2 != 0) return matchedFormatNameProvider;
        ((Object) null).hashCode();
        return matchedFormatNameProvider;
    }

    /**
     * Builds the result directly from resolved values, for callers that already hold the three
     * dependencies.
     */
    public static getMatchedFormatName newName(ThrottlingProducer<CreateAccountFragmentViewModel> throttlingProducer, hasField hasField, _appendNamed _appendNamed) {
        getMatchedFormatName name = new getMatchedFormatName(throttlingProducer, hasField, _appendNamed);
        int n = counter + 13;
        seed = n % 128;
        if (n % 2 == 0) return name;
        ((Object) null).hashCode();
        return name;
    }
}
