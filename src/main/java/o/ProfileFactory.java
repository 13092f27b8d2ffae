/*
 * Builds a Profile from a ProfileSource taken from an injected Provider. get() calls provide(),
 * which fetches a source from the provider and hands it to the static create(), which constructs
 * the Profile. newInstance() wraps the constructor for callers that prefer a static factory. The
 * static fields sequence and lastSequence are shared by all instances, and every method except the
 * constructor rewrites at least one of them modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ProfileFactory implements ObjectFactory {
    // counters that are updated on each call but never affect the results
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Queried once per provide() call for the source that is passed to create().
     */
    private final Provider<ProfileSource> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = lastSequence + 11;
        sequence = step % 128;
        int parity = step % 2;
        Profile profile = provide();
        int nextStep = sequence + 99;
        lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return profile;
    }

    public ProfileFactory(Provider<ProfileSource> provider) {
        this.provider = provider;
    }

    public Profile provide() {
        int zero = 2 % 2;
        int step = sequence + 7;
        lastSequence = step % 128;
        int parity = step % 2;
        // The provider is consulted here, so each provide() call builds its Profile from whatever
        // source the provider returns at that moment.
        Profile profile = create(this.provider.get());
        int nextStep = lastSequence + 59;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 54 / 0;
        }
        return profile;
    }

    public static ProfileFactory newInstance(Provider<ProfileSource> provider) {
        int zero = 2 % 2;
        ProfileFactory profileFactory = new ProfileFactory(provider);
        int step = lastSequence + 15;
        sequence = step % 128;
        int parity = step % 2;
        return profileFactory;
    }

    public static Profile create(ProfileSource source) {
        int zero = 2 % 2;
        Profile profile = new Profile(source);
        int step = sequence + 69;
        lastSequence = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return profile;
    }
}
