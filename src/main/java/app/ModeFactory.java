/*
 * Supplies a new Mode on each get call. It draws one value from each of four injected providers
 * and passes them to the Mode constructor. Control runs from get to createMode to the static
 * newMode, while the static create only builds a factory from the same four providers. Two static
 * counters are shared by every instance, and each call stores a new value into one of them.
 */
package app;

public final class ModeFactory implements BindingFactory {
    // Static counters updated on every call; their parity picks the guard branches.
    private static int currentIndex;
    private static int previousIndex = 1;
    /**
     * Each of the four providers is asked once per createMode call, so every Mode receives
     * whatever those providers hand out at that moment.
     */
    private final javax.inject.Provider<UnityException> errorProvider;
    private final javax.inject.Provider<MessageSource> messageProvider;
    private final javax.inject.Provider<SequenceSource> sequenceProvider;
    private final javax.inject.Provider<TemperatureSource> temperatureProvider;

    public ModeFactory(javax.inject.Provider<TemperatureSource> temperatureProvider, javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<UnityException> errorProvider, javax.inject.Provider<SequenceSource> sequenceProvider) {
        this.temperatureProvider = temperatureProvider;
        this.messageProvider = messageProvider;
        this.errorProvider = errorProvider;
        this.sequenceProvider = sequenceProvider;
    }

    public Mode createMode() {
        int i = 2 % 2;
        int step = previousIndex + 53;
        // Each update is a sum taken modulo 128, so both counters stay within 0 to 127. For
        // example, previousIndex 1 gives step 54 and currentIndex 54.
        currentIndex = step % 128;
        int parity = step % 2;
        // The providers are read left to right: temperature, message, error, sequence. An
        // exception from one leaves the later ones unread.
        Mode newMode = newMode(this.temperatureProvider.get(), this.messageProvider.get(), this.errorProvider.get(), this.sequenceProvider.get());
        int next = previousIndex + 97;
        currentIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return newMode;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = currentIndex + 101;
        previousIndex = step % 128;
        if (step % 2 == 0) {
            createMode();
            throw null;
        }
        Mode createMode = createMode();
        int next = currentIndex + 47;
        previousIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 37 / 0;
        }
        return createMode;
    }

    /**
     * Wraps the four providers in a new factory without reading any of them, so no Mode is built
     * until get or createMode runs.
     */
    public static ModeFactory create(javax.inject.Provider<TemperatureSource> temperatureProvider, javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<UnityException> errorProvider, javax.inject.Provider<SequenceSource> sequenceProvider) {
        int i = 2 % 2;
        ModeFactory modeFactory = new ModeFactory(temperatureProvider, messageProvider, errorProvider, sequenceProvider);
        int step = currentIndex + 123;
        previousIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return modeFactory;
    }

    /**
     * Reads no instance fields, so a Mode can be built from ready values without a factory. It
     * still writes previousIndex.
     */
    public static Mode newMode(TemperatureSource temperature, MessageSource message, UnityException unityException, SequenceSource sequence) {
        int i = 2 % 2;
        Mode mode = new Mode(temperature, message, unityException, sequence);
        int step = currentIndex + 27;
        previousIndex = step % 128;
        int parity = step % 2;
        return mode;
    }
}
