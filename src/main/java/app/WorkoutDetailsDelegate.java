/*
 * Dagger factory that builds a WorkoutProgress from a playback remote and a message client. get()
 * calls progress(), which fetches one value from each provider and passes them to the static
 * createProgress(). Static counters shared across instances and kept modulo 128 are updated on
 * each call.
 */
package app;

public final class WorkoutDetailsDelegate implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int toggle = 1;
    private static int counter;
    private final javax.inject.Provider<MessageClient> pubnubProvider;
    private final javax.inject.Provider<PlaybackRemote> remoteProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: toggle 1 gives next 34, so counter becomes 34 and the parity is even.
        int next = toggle + 33;
        counter = next % 128;
        int parity = next % 2;
        WorkoutProgress progress = progress();
        int after = counter + 65;
        toggle = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return progress;
    }

    /**
     * The constructor takes the remote first and the message client second, the reverse of the
     * field declaration order.
     */
    public WorkoutDetailsDelegate(javax.inject.Provider<PlaybackRemote> provider, javax.inject.Provider<MessageClient> provider2) {
        this.remoteProvider = provider;
        this.pubnubProvider = provider2;
    }

    public WorkoutProgress progress() {
        int i = 2 % 2;
        int next = counter + 65;
        toggle = next % 128;
        int parity = next % 2;
        // The remote is fetched before the message client, and each call yields a new
        // WorkoutProgress.
        WorkoutProgress createProgress = createProgress(this.remoteProvider.get(), this.pubnubProvider.get());
        int after = counter + 71;
        toggle = after % 128;
        int afterParity = after % 2;
        return createProgress;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static WorkoutDetailsDelegate create(javax.inject.Provider<PlaybackRemote> provider, javax.inject.Provider<MessageClient> provider2) {
        int i = 2 % 2;
        WorkoutDetailsDelegate workoutDetailsDelegate = new WorkoutDetailsDelegate(provider, provider2);
        int next = toggle + 23;
        counter = next % 128;
        int parity = next % 2;
        return workoutDetailsDelegate;
    }

    /**
     * Can be called directly to build progress without providers; it runs the constructor and then
     * updates toggle.
     */
    public static WorkoutProgress createProgress(PlaybackRemote remote, MessageClient message) {
        int i = 2 % 2;
        WorkoutProgress progress = new WorkoutProgress(remote, message);
        int next = counter + 87;
        toggle = next % 128;
        int parity = next % 2;
        return progress;
    }
}
