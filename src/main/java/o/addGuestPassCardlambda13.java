/*
 * Dagger factory for StreamHistoryApi. get calls accessgetALLcp, which reads both providers and
 * hands their values with the module to the static ProtoBufTypeBuilder. That method calls the
 * module's registerValidatorListener. findIgnoreUnknownProperties is the static way to create the
 * factory from the same three arguments the constructor takes.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new StreamHistoryApi on every get, fetching both providers again each time; nothing is
 * cached here.
 */
public final class addGuestPassCardlambda13 implements Factory {
    /**
     * Both counters are static, so every instance and every method of this class updates the same
     * pair; each update takes a sum modulo 128, keeping the values in 0..127.
     */
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * The module whose registerValidatorListener produces each result.
     */
    private final CallistoServiceModule module;
    private final Provider<arrayToValue> valueProvider;
    private final Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int i = lastSequence + 77;
        sequence = i % 128;
        StreamHistoryApi pack = accessgetALLcp();
        int i2 = sequence + 43;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return pack;
    }

    public addGuestPassCardlambda13(CallistoServiceModule callistoServiceModule, Provider<arrayToValue> valueProvider, Provider<TargetConscryptPlatform> platformProvider) {
        this.module = callistoServiceModule;
        this.valueProvider = valueProvider;
        this.platformProvider = platformProvider;
    }

    public StreamHistoryApi accessgetALLcp() {
        int i = sequence + 47;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            ProtoBufTypeBuilder(this.module, this.valueProvider.get(), this.platformProvider.get());
            throw null;
        }
        // Each call reads valueProvider and platformProvider again, so whatever those providers
        // return per get is what the module receives.
        StreamHistoryApi pack = ProtoBufTypeBuilder(this.module, this.valueProvider.get(), this.platformProvider.get());
        int i2 = sequence + 97;
        lastSequence = i2 % 128;
        return pack;
    }

    public static addGuestPassCardlambda13 findIgnoreUnknownProperties(CallistoServiceModule callistoServiceModule, Provider<arrayToValue> valueProvider, Provider<TargetConscryptPlatform> platformProvider) {
        addGuestPassCardlambda13 factory = new addGuestPassCardlambda13(callistoServiceModule, valueProvider, platformProvider);
        int i = lastSequence + 57;
        sequence = i % 128;
        return factory;
    }

    /**
     * Passes the module's registerValidatorListener result through
     * Preconditions.checkNotNullFromProvides and casts it to StreamHistoryApi.
     */
    public static StreamHistoryApi ProtoBufTypeBuilder(CallistoServiceModule callistoServiceModule, arrayToValue value, TargetConscryptPlatform platform) {
        int i = sequence + 55;
        lastSequence = i % 128;
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null result fails here instead of reaching the caller.
        Object result = dagger.internal.Preconditions.checkNotNullFromProvides(callistoServiceModule.registerValidatorListener(value, platform));
        if (i % 2 != 0) {
            StreamHistoryApi pack = (StreamHistoryApi) result;
            ((Object) null).hashCode();
            throw null;
        }
        return (StreamHistoryApi) result;
    }
}
