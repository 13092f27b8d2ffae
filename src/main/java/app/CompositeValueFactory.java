/*
 * Assembles a CompositeValue from eleven separate part providers. get() delegates to buildValue(),
 * which calls each provider once and passes the eleven results to the static createValue(), where
 * the CompositeValue constructor runs. createFactory() wraps a set of providers in a new factory
 * without calling any of them. Every method also updates two static counters, which are shared by
 * all instances, storing each sum modulo 128 so both stay between 0 and 127.
 */
package app;

// Provider-backed factory for CompositeValue; the counter fields only feed opaque branch conditions.
public final class CompositeValueFactory implements dagger.internal.Factory {
    /**
     * Starts at 1 while counterSecond starts at 0; each method reads one counter, adds a fixed
     * step and stores the result modulo 128 in the other.
     */
    private static int counterFirst = 1;
    private static int counterSecond;
    /**
     * One provider for each constructor argument of CompositeValue, held in the same order
     * createValue takes the parts.
     */
    private final javax.inject.Provider<FirstPart> firstPartProvider;
    private final javax.inject.Provider<SecondPart> secondPartProvider;
    private final javax.inject.Provider<ThirdPart> thirdPartProvider;
    private final javax.inject.Provider<FourthPart> fourthPartProvider;
    private final javax.inject.Provider<FifthPart> fifthPartProvider;
    private final javax.inject.Provider<SixthPart> sixthPartProvider;
    private final javax.inject.Provider<SeventhPart> seventhPartProvider;
    private final javax.inject.Provider<EighthPart> eighthPartProvider;
    private final javax.inject.Provider<NinthPart> ninthPartProvider;
    private final javax.inject.Provider<TenthPart> tenthPartProvider;
    private final javax.inject.Provider<EleventhPart> eleventhPartProvider;

    /**
     * Only stores the providers; none of them is called until buildValue() runs.
     */
    public CompositeValueFactory(javax.inject.Provider<FirstPart> firstPartProvider, javax.inject.Provider<SecondPart> secondPartProvider, javax.inject.Provider<ThirdPart> thirdPartProvider, javax.inject.Provider<FourthPart> fourthPartProvider, javax.inject.Provider<FifthPart> fifthPartProvider, javax.inject.Provider<SixthPart> sixthPartProvider, javax.inject.Provider<SeventhPart> seventhPartProvider, javax.inject.Provider<EighthPart> eighthPartProvider, javax.inject.Provider<NinthPart> ninthPartProvider, javax.inject.Provider<TenthPart> tenthPartProvider, javax.inject.Provider<EleventhPart> eleventhPartProvider) {
        this.firstPartProvider = firstPartProvider;
        this.secondPartProvider = secondPartProvider;
        this.thirdPartProvider = thirdPartProvider;
        this.fourthPartProvider = fourthPartProvider;
        this.fifthPartProvider = fifthPartProvider;
        this.sixthPartProvider = sixthPartProvider;
        this.seventhPartProvider = seventhPartProvider;
        this.eighthPartProvider = eighthPartProvider;
        this.ninthPartProvider = ninthPartProvider;
        this.tenthPartProvider = tenthPartProvider;
        this.eleventhPartProvider = eleventhPartProvider;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        // Example: with counterFirst at its initial 1, next is 46 and counterSecond becomes 46.
        int next = counterFirst + 45;
        counterSecond = next % 128;
        CompositeValue value;
        if (next % 2 != 0) {
            value = buildValue();
            int crash = 56 / 0;
        } else {
            value = buildValue();
        }
        int after = counterFirst + 85;
        counterSecond = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    public CompositeValue buildValue() {
        int guard = 2 % 2;
        // Reads counterSecond and writes counterFirst, the reverse of get(), so the two counters
        // feed each other across nested calls.
        int next = counterSecond + 7;
        counterFirst = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so the providers are queried in order from first
        // to eleventh, once each per build; a provider that throws stops the build before the
        // later ones are called.
        CompositeValue value = createValue(firstPartProvider.get(), secondPartProvider.get(), thirdPartProvider.get(), fourthPartProvider.get(), fifthPartProvider.get(), sixthPartProvider.get(), seventhPartProvider.get(), eighthPartProvider.get(), ninthPartProvider.get(), tenthPartProvider.get(), eleventhPartProvider.get());
        int after = counterSecond + 5;
        counterFirst = after % 128;
        if (after % 2 == 0) {
            int crash = 3 / 0;
        }
        return value;
    }

    /**
     * Same parameter list as the constructor, which it forwards unchanged; the only extra work is
     * one counter update after construction.
     */
    public static CompositeValueFactory createFactory(javax.inject.Provider<FirstPart> firstPartProvider, javax.inject.Provider<SecondPart> secondPartProvider, javax.inject.Provider<ThirdPart> thirdPartProvider, javax.inject.Provider<FourthPart> fourthPartProvider, javax.inject.Provider<FifthPart> fifthPartProvider, javax.inject.Provider<SixthPart> sixthPartProvider, javax.inject.Provider<SeventhPart> seventhPartProvider, javax.inject.Provider<EighthPart> eighthPartProvider, javax.inject.Provider<NinthPart> ninthPartProvider, javax.inject.Provider<TenthPart> tenthPartProvider, javax.inject.Provider<EleventhPart> eleventhPartProvider) {
        int guard = 2 % 2;
        CompositeValueFactory factory = new CompositeValueFactory(firstPartProvider, secondPartProvider, thirdPartProvider, fourthPartProvider, fifthPartProvider, sixthPartProvider, seventhPartProvider, eighthPartProvider, ninthPartProvider, tenthPartProvider, eleventhPartProvider);
        // Example: counterFirst at 1 plus 125 gives 126, which is stored unchanged in
        // counterSecond because it is below 128.
        int next = counterFirst + 125;
        counterSecond = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Static so callers that already hold all eleven parts can build a value without providers.
     */
    public static CompositeValue createValue(FirstPart firstPart, SecondPart secondPart, ThirdPart thirdPart, FourthPart fourthPart, FifthPart fifthPart, SixthPart sixthPart, SeventhPart seventhPart, EighthPart eighthPart, NinthPart ninthPart, TenthPart tenthPart, EleventhPart eleventhPart) {
        int guard = 2 % 2;
        // Every part has its own type, so passing them in the wrong order fails at compile time
        // rather than mixing up fields.
        CompositeValue value = new CompositeValue(firstPart, secondPart, thirdPart, fourthPart, fifthPart, sixthPart, seventhPart, eighthPart, ninthPart, tenthPart, eleventhPart);
        int next = counterSecond + 125;
        counterFirst = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }
}
