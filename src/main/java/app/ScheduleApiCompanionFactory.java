package app;

import javax.inject.Provider;

/**
 * Builds a ScheduleApiCompanion from the store, settings and web dialog companion providers. Each
 * provide() call takes a fresh value from every provider.
 */
public final class ScheduleApiCompanionFactory implements ObjectFactory {

    // Counters for the opaque branch checks in the methods below.
    private static int primaryCounter = 1;
    /**
     * Both counters are static and shared across instances. Each update is reduced % 128, so the
     * values stay within 0..127.
     */
    private static int secondaryCounter;

    private final Provider<ScheduleApiSettings> settingsProvider;

    private final Provider<ScheduleApiStore> storeProvider;

    private final Provider<WebDialogCompanion> webDialogCompanionProvider;

    public ScheduleApiCompanionFactory(Provider<ScheduleApiStore> storeProvider, Provider<ScheduleApiSettings> settingsProvider, Provider<WebDialogCompanion> webDialogCompanionProvider) {
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.webDialogCompanionProvider = webDialogCompanionProvider;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = primaryCounter + 107;
        secondaryCounter = step % 128;
        int parity = step % 2;
        ScheduleApiCompanion schedulingApiCompanion = provide();
        int nextStep = secondaryCounter + 73;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return schedulingApiCompanion;
    }

    public ScheduleApiCompanion provide() {
        int seed = 2 % 2;
        int step = primaryCounter + 121;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The providers are read in the order store, settings, web dialog companion, which matches
        // the ScheduleApiCompanion constructor. If any of them throws, the primaryCounter update
        // below is skipped.
        ScheduleApiCompanion schedulingApiCompanion = newInstance(this.storeProvider.get(), this.settingsProvider.get(), this.webDialogCompanionProvider.get());
        int nextStep = secondaryCounter + 79;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return schedulingApiCompanion;
    }

    public static ScheduleApiCompanionFactory create(Provider<ScheduleApiStore> storeProvider, Provider<ScheduleApiSettings> settingsProvider, Provider<WebDialogCompanion> webDialogCompanionProvider) {
        int seed = 2 % 2;
        ScheduleApiCompanionFactory factory = new ScheduleApiCompanionFactory(storeProvider, settingsProvider, webDialogCompanionProvider);
        // If primaryCounter is at its start value of 1, step is 14, so secondaryCounter becomes
        // 14.
        int step = primaryCounter + 13;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static ScheduleApiCompanion newInstance(ScheduleApiStore store, ScheduleApiSettings settings, WebDialogCompanion webDialogCompanion) {
        int seed = 2 % 2;
        ScheduleApiCompanion schedulingApiCompanion = new ScheduleApiCompanion(store, settings, webDialogCompanion);
        int step = secondaryCounter + 43;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return schedulingApiCompanion;
    }
}
