/*
 * A Dagger factory that supplies a set of strings. get() goes through the instance fetch(), which
 * reads the Boolean from the enabled provider and passes it with the module to the static fetch.
 * The static fetch converts module.cancel(enabled) through ArrayType.values. Every method also
 * rewrites the two static counters, and these are shared by all instances and calls.
 */
package o;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

import java.util.Set;

import javax.inject.Provider;

public final class CertificateUtil implements dagger.internal.Factory {
    // Rolling counters; their parity decides which branch below is taken.
    private static int sequence = 1;
    private static int lastSequence;

    private final HealthConnectCommonModule module;
    private final Provider<Boolean> enabled;

    public Set<String> fetch() {
        lastSequence = (sequence + 85) % 128;
        Set<String> value;
        // Both branches obtain the value the same way. With sequence at its initial 1, the sum is
        // 86, which is even, so the else branch runs.
        if ((sequence + 85) % 2 == 1) {
            // The provider is queried on every call, and unboxing throws NullPointerException if
            // it yields null.
            value = fetch(this.module, this.enabled.get().booleanValue());
            ((Object) null).hashCode();
        } else {
            value = fetch(this.module, this.enabled.get().booleanValue());
        }
        lastSequence = (sequence + 125) % 128;
        int i = sequence + 125;
        return value;
    }

    public static CertificateUtil create(HealthConnectCommonModule module, Provider<Boolean> enabled) {
        CertificateUtil ret = new CertificateUtil(module, enabled);
        // Only create() writes sequence. Starting from lastSequence's initial 0, it becomes 53,
        // which is odd, so the new instance is returned at once.
        sequence = (lastSequence + 53) % 128;
        if ((lastSequence + 53) % 2 != 0) {
            return ret;
        } else {
            int i = 11 / 0;
        }
        return ret;
    }

    @Override
    public Object get() {
        Set<String> value;
        lastSequence = (sequence + 49) % 128;
        if ((sequence + 49) % 2 != 0) {
            value = fetch();
            ((Object) null).hashCode();
        } else {
            value = fetch();
        }
        lastSequence = (sequence + 25) % 128;
        int i = sequence + 25;
        return value;
    }

    /**
     * The Set is raw-typed, so returning it as Set<String> is an unchecked conversion.
     */
    public static Set<String> fetch(HealthConnectCommonModule module, boolean enabled) {
        Set values;
        lastSequence = (sequence + 69) % 128;
        if ((sequence + 69) % 2 != 0) {
            values = ArrayType.values(module.cancel(enabled));
            int length = ((Object[]) null).length;
        } else {
            values = ArrayType.values(module.cancel(enabled));
        }
        lastSequence = (sequence + 79) % 128;
        int i = sequence + 79;
        return values;
    }

    public CertificateUtil(HealthConnectCommonModule module, Provider<Boolean> enabled) {
        this.module = module;
        this.enabled = enabled;
    }
}
