/*
 * Dagger factory that builds a parseAdBreaksFromMediaStatus from three injected providers, each
 * read once per provide call and passed as name, exception, rotate. get delegates to provide and
 * provide to the static createStatus, while of only constructs the factory. Each call advances two
 * static counters modulo 128, and in some methods one parity throws NullPointerException.
 */
package o;

import javax.inject.Provider;

public final class StatusProvider implements dagger.internal.Factory {
    // Counters that steer the guard branches below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<_writeFieldName> nameProvider;
    private final Provider<leftRotate> rotateProvider;

    /**
     * Parameter order is name, exception, rotate, matching createStatus.
     */
    public StatusProvider(Provider<_writeFieldName> provider, Provider<UnityException> provider2, Provider<leftRotate> provider3) {
        this.nameProvider = provider;
        this.exceptionProvider = provider2;
        this.rotateProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From sequence 0 this sets lastSequence to 79, which provide then reads.
        int temp = (sequence + 79) % 128;
        lastSequence = temp;
        int i1 = temp % 2;
        parseAdBreaksFromMediaStatus status = provide();
        int temp2 = (sequence + 5) % 128;
        lastSequence = temp2;
        int i2 = temp2 % 2;
        return status;
    }

    public parseAdBreaksFromMediaStatus provide() {
        int i = 2 % 2;
        // With lastSequence 79, temp is 162 % 128 = 34, even, so the normal path runs; an odd
        // value builds one status, drops it and throws.
        int temp = (lastSequence + 83) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            createStatus(this.nameProvider.get(), this.exceptionProvider.get(), this.rotateProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        parseAdBreaksFromMediaStatus status = createStatus(this.nameProvider.get(), this.exceptionProvider.get(), this.rotateProvider.get());
        // createStatus leaves sequence 46, so temp2 is 135 % 128 = 7, odd, and the status is
        // returned.
        int temp2 = (sequence + 89) % 128;
        lastSequence = temp2;
        if (temp2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return status;
    }

    public static StatusProvider of(Provider<_writeFieldName> provider, Provider<UnityException> provider2, Provider<leftRotate> provider3) {
        int i = 2 % 2;
        StatusProvider statusProvider = new StatusProvider(provider, provider2, provider3);
        int temp = (sequence + 99) % 128;
        lastSequence = temp;
        int i1 = temp % 2;
        return statusProvider;
    }

    public static parseAdBreaksFromMediaStatus createStatus(_writeFieldName name, UnityException unityException, leftRotate rotate) {
        int i = 2 % 2;
        parseAdBreaksFromMediaStatus status = new parseAdBreaksFromMediaStatus(name, unityException, rotate);
        // In the traced state, 79 + 95 = 174 % 128 = 46, even, so there is no throw.
        int temp = (lastSequence + 95) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            throw null;
        }
        return status;
    }
}
