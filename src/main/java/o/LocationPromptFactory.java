/*
 * Injection factory that builds the location-prompt ThrottlingProducer. get delegates to the
 * instance createProducer, which reads the current fragment from its provider. It hands that
 * fragment, together with the still-unresolved dependency provider, to the static createProducer.
 * That static step asks LocationPromptModule for the prompt and passes the result through
 * ArrayType.checkProvided before returning it.
 */
package o;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;
import com.calmevan.inclass.freestyle.location.dagger.LocationPromptModule;

import javax.inject.Provider;

public final class LocationPromptFactory
        implements InjectionFactory {
    private static int sequence = 0;
    private static int lastSequence = 1;
    /**
     * Queried on every createProducer call, so each producer gets whatever fragment the provider
     * yields at that moment.
     */
    private Provider<LocationPromptModalFragment> fragmentProvider;
    /**
     * Passed on as a provider, not as a value, so no dependency is fetched here.
     */
    private Provider<LocationPromptDependency> presetProvider;

    public Object get() {
        int n = lastSequence + 51;
        sequence = n % 128;
        int n2 = n % 2;
        ThrottlingProducer<LocationPromptDependency> throttlingProducer = this.createProducer();
        n = sequence + 67;
        lastSequence = n % 128;
        int n3 = n % 2;
        return throttlingProducer;
    }

    public ThrottlingProducer<LocationPromptDependency> createProducer() {
        int n = lastSequence + 83;
        sequence = n % 128;
        int n2 = n % 2;
        boolean bl = n2 != 0;
        ThrottlingProducer<LocationPromptDependency> throttlingProducer;
        if (!bl) {
            throttlingProducer = LocationPromptFactory.createProducer(this.fragmentProvider.get(), this.presetProvider);
        } else {
            throttlingProducer = LocationPromptFactory.createProducer(this.fragmentProvider.get(), this.presetProvider);
            ((Object) null).hashCode();
        }
        n = sequence + 45;
        lastSequence = n % 128;
        n2 = n % 2;
        bl = n2 == 0;
        if (!bl) return throttlingProducer;
        int n3 = 27 / 0;
        return throttlingProducer;
    }

    /**
     * Needs no factory state; both inputs come from the caller.
     */
    public static ThrottlingProducer<LocationPromptDependency> createProducer(LocationPromptModalFragment locationPromptModalFragment, Provider<LocationPromptDependency> provider) {
        int n = lastSequence + 121;
        sequence = n % 128;
        int n2 = n % 2;
        ThrottlingProducer<LocationPromptDependency> throttlingProducer = ArrayType.checkProvided(LocationPromptModule.Companion.provideLocationPrompt(locationPromptModalFragment, provider));
        n = sequence + 75;
        lastSequence = n % 128;
        int n3 = n % 2;
        return throttlingProducer;
    }
}
