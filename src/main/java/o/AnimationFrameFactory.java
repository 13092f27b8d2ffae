/*
 * Builds AnimationFrame objects from a FrameRenderer and AnimationFrameParameters taken from two
 * injected Providers. get calls createFrame, which calls newFrame. Each of these, and create, also
 * rewrites one of two static counters shared by every instance, keeping it in 0..127. The parity
 * of a running sum then decides whether the method returns or ends with an exception, so results
 * depend on the order of earlier calls.
 */
package o;

import javax.inject.Provider;

public final class AnimationFrameFactory implements ObjectProvider {
    private static int sideChannelState = 0;
    private static int stateValue = 1;
    private final Provider<FrameRenderer> frameRendererProvider;
    private final Provider<AnimationFrameParameters> parametersProvider;

    public AnimationFrameFactory(Provider<FrameRenderer> provider, Provider<AnimationFrameParameters> provider2) {
        this.frameRendererProvider = provider;
        this.parametersProvider = provider2;
    }

    @Override
    public Object get() {
        // From fresh counters, 1 + 21 = 22 is even, so the frame is created and kept. createFrame
        // then leaves stateValue at 5, and 22 + 55 = 77 below is odd, so the frame is returned.
        int i = stateValue + 21;
        sideChannelState = i % 128;
        AnimationFrame frame;
        if (i % 2 == 0) {
            frame = createFrame();
        } else {
            createFrame();
            throw null;
        }
        int i2 = sideChannelState + 55;
        stateValue = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return frame;
    }

    public AnimationFrame createFrame() {
        int i = sideChannelState + 59;
        stateValue = i % 128;
        // An odd sum picks (char) 0, which differs from 14, so the frame is returned. An even sum
        // picks 14 and falls through. For example, 22 + 59 = 81 is odd and returns.
        if ((i % 2 != 0 ? (char) 0 : 14) != 14) {
            return newFrame(this.frameRendererProvider.get(), this.parametersProvider.get());
        }
        newFrame(this.frameRendererProvider.get(), this.parametersProvider.get());
        throw null;
    }

    public static AnimationFrameFactory create(Provider<FrameRenderer> provider, Provider<AnimationFrameParameters> provider2) {
        AnimationFrameFactory animationFrameFactory = new AnimationFrameFactory(provider, provider2);
        int i = sideChannelState + 1;
        stateValue = i % 128;
        return animationFrameFactory;
    }

    /**
     * Static, so callers can build a frame from ready values without a factory instance. It still
     * shifts the shared counter, which affects later parity checks.
     */
    public static AnimationFrame newFrame(FrameRenderer frameRenderer, AnimationFrameParameters parameters) {
        AnimationFrame frame = new AnimationFrame(frameRenderer, parameters);
        int i = sideChannelState + 111;
        stateValue = i % 128;
        return frame;
    }
}
