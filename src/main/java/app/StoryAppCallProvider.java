/*
 * Supplies CameraEffectAppCall objects by wrapping a StoryAppCall taken from a single provider.
 * get() calls createCall(), which resolves the provider and passes the result to the static
 * wrap(), where the CameraEffectAppCall constructor runs. newInstance() builds a factory around a
 * given provider without resolving it.
 */
package app;

import javax.inject.Provider;

public final class StoryAppCallProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call.
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private final Provider<StoryAppCall> storyProvider;

    public StoryAppCallProvider(Provider<StoryAppCall> storyProvider) {
        this.storyProvider = storyProvider;
    }

    @Override
    public Object get() {
        int entry = primaryCounter + 17;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        CameraEffectAppCall createCall = createCall();
        int exit = secondaryCounter + 17;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
        return createCall;
    }

    public CameraEffectAppCall createCall() {
        int entry = primaryCounter + 61;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        // The story call is fetched again on every invocation, so each wrapper holds whatever the
        // provider returns at that time.
        CameraEffectAppCall wrap = wrap(this.storyProvider.get());
        int exit = primaryCounter + 67;
        secondaryCounter = exit % 128;
        int exitParity = exit % 2;
        return wrap;
    }

    public static StoryAppCallProvider newInstance(Provider<StoryAppCall> storyProvider) {
        StoryAppCallProvider storyAppCallProvider = new StoryAppCallProvider(storyProvider);
        int step = primaryCounter + 11;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return storyAppCallProvider;
    }

    /**
     * Can be used directly when a StoryAppCall is already at hand, with no factory.
     */
    public static CameraEffectAppCall wrap(StoryAppCall storyAppCall) {
        CameraEffectAppCall cameraEffectAppCall = new CameraEffectAppCall(storyAppCall);
        int step = secondaryCounter + 3;
        primaryCounter = step % 128;
        int parity = step % 2;
        return cameraEffectAppCall;
    }
}
