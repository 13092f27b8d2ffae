/*
 * Builds ScreenFrame objects from three injected providers, drawing values from each on every
 * build. create() and the constructor store the providers, get() and build() pull one validator,
 * activity and view model from them, and newInstance() passes those to the ScreenFrame
 * constructor. The static counters nextIndex and index are shared by all instances.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class FrameFactory implements InstanceFactory
{
    /**
     * Every update reduces a sum modulo 128, so the value written is always in 0..127.
     */
    private static int nextIndex = 1;
    private static int index;
    private final Provider<FrameValidator> validatorProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ScreenStateViewModel> rendererProvider;
    
    /**
     * Serves InstanceFactory callers by returning the frame from build() as an Object.
     */
    @Override
    public Object get() {
        final int counter = FrameFactory.index + 121;
        FrameFactory.nextIndex = counter % 128;
        ScreenFrame frame;
        if ((counter % 2 == 0 ? 23 : 71) != 71) {
            frame = this.build();
            try {
                final int unused = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            frame = this.build();
        }
        return frame;
    }
    
    public FrameFactory(final Provider<FrameValidator> validatorProvider, final Provider<FragmentActivity> activityProvider, final Provider<ScreenStateViewModel> rendererProvider) {
        this.validatorProvider = validatorProvider;
        this.activityProvider = activityProvider;
        this.rendererProvider = rendererProvider;
    }
    
    /**
     * Calls get() once on each provider per call, so the frame receives whatever instance each
     * provider yields at that moment.
     */
    public ScreenFrame build() {
        final int counter = FrameFactory.index + 75;
        FrameFactory.nextIndex = counter % 128;
        final int parity = counter % 2;
        final ScreenFrame frame = newInstance(this.validatorProvider.get(), this.activityProvider.get(), this.rendererProvider.get());
        final int counter2 = FrameFactory.index + 27;
        FrameFactory.nextIndex = counter2 % 128;
        final int parity2 = counter2 % 2;
        return frame;
    }
    
    /**
     * Static route to the constructor, keeping the providers in the order validator, activity,
     * view model.
     */
    public static FrameFactory create(final Provider<FrameValidator> provider, final Provider<FragmentActivity> provider2, final Provider<ScreenStateViewModel> provider3) {
        final FrameFactory frameFactory = new FrameFactory(provider, provider2, provider3);
        final int counter = FrameFactory.nextIndex + 113;
        FrameFactory.index = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                final int unused = 37 / 0;
                return frameFactory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return frameFactory;
    }
    
    /**
     * Builds a frame directly from ready instances, with no provider involved.
     */
    public static ScreenFrame newInstance(final FrameValidator frameValidator, final FragmentActivity fragmentActivity, final ScreenStateViewModel screenStateViewModel) {
        final ScreenFrame frame = new ScreenFrame(frameValidator, fragmentActivity, screenStateViewModel);
        final int counter = FrameFactory.index + 67;
        FrameFactory.nextIndex = counter % 128;
        final int parity = counter % 2;
        return frame;
    }
}
