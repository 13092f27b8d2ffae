/*
 * Supplies AttachmentsDirectory instances built from an activity and a fade duration, each taken
 * from its own injected provider. get delegates to createDirectory, which fetches a fresh value
 * from each provider and hands both to the static newDirectory, which calls the constructor.
 * create is the static way to build the provider itself. Every method also steps the two static
 * counters, which all instances share, and reduces them modulo 128 so they stay in 0 to 127.
 */
package o;

public final class DirectoryProvider implements ProvisionFactory {
    // flowSeed and flowState only drive opaque branch checks
    private static int flowState = 1;
    private static int flowSeed = 0;
    /**
     * Both providers are queried on each createDirectory call. Each directory therefore gets
     * whatever the providers return at that moment, not values captured at construction.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<FadeDuration> durationProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = flowState + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        AttachmentsDirectory directory = createDirectory();
        int nextStep = flowState + 43;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return directory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public DirectoryProvider(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<FadeDuration> provider2) {
        this.activityProvider = provider;
        this.durationProvider = provider2;
    }

    /**
     * Returns the concrete AttachmentsDirectory type, whereas get returns Object.
     */
    public AttachmentsDirectory createDirectory() {
        int i = 2 % 2;
        int step = flowSeed + 61;
        flowState = step % 128;
        int parity = step % 2;
        AttachmentsDirectory directory = newDirectory(this.activityProvider.get(), this.durationProvider.get());
        int nextStep = flowState + 65;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return directory;
    }

    public static DirectoryProvider create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<FadeDuration> provider2) {
        int i = 2 % 2;
        DirectoryProvider directoryProvider = new DirectoryProvider(provider, provider2);
        int step = flowState + 87;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return directoryProvider;
    }

    /**
     * Consults no provider: the caller passes both dependencies directly.
     */
    public static AttachmentsDirectory newDirectory(androidx.fragment.app.FragmentActivity fragmentActivity, FadeDuration duration) {
        int i = 2 % 2;
        AttachmentsDirectory attachmentsDirectory = new AttachmentsDirectory(fragmentActivity, duration);
        int step = flowSeed + 95;
        flowState = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return attachmentsDirectory;
    }
}
