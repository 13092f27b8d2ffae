/*
 * Builds a HealthSyncReporter from a serializer taken from the injected Provider. get and
 * createReporter both call the provider once per call. Every method also moves two static counters
 * by fixed amounts modulo 128, and these counters are shared across all instances. For example,
 * starting from sIndexB = 1, create sets sIndexA to 60. A following get sets sIndexB to (60 + 95)
 * % 128 = 27. createReporter then sees (27 + 85) = 112, which is even, so it takes the else
 * branch. Finally get sets sIndexA to (27 + 111) % 128 = 10.
 */
package o;

import javax.inject.Provider;

// The static counters only steer parity checks; some odd results throw on purpose.
public final class HealthSyncReporterFactory implements Factory {
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private final Provider<Serializer> provider;

    public HealthSyncReporterFactory(Provider<Serializer> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int first = sIndexA + 95;
        sIndexB = first % 128;
        int firstParity = first % 2;
        HealthSyncReporter createReporter = createReporter();
        int second = sIndexB + 111;
        sIndexA = second % 128;
        int secondParity = second % 2;
        return createReporter;
    }

    public HealthSyncReporter createReporter() {
        int next = sIndexB + 85;
        sIndexA = next % 128;
        HealthSyncReporter reporter;
        if (next % 2 != 0) {
            // Both branches build the reporter the same way and differ only in what follows.
            reporter = newReporter(this.provider.get());
            int length = ((Object[]) null).length;
        } else {
            reporter = newReporter(this.provider.get());
        }
        return reporter;
    }

    public static HealthSyncReporterFactory create(Provider<Serializer> provider) {
        HealthSyncReporterFactory serializerFactory = new HealthSyncReporterFactory(provider);
        int next = sIndexB + 59;
        sIndexA = next % 128;
        int parity = next % 2;
        return serializerFactory;
    }

    /**
     * This static form builds a reporter from a given serializer without going through any
     * provider.
     */
    public static HealthSyncReporter newReporter(Serializer serializer) {
        HealthSyncReporter healthSyncReporter = new HealthSyncReporter(serializer);
        int next = sIndexB + 31;
        sIndexA = next % 128;
        if (next % 2 != 0) {
            int quotient = 20 / 0;
        }
        return healthSyncReporter;
    }
}
