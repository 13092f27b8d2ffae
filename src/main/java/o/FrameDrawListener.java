/*
 * Dagger factory that wraps a ScreenStateViewModel, taken from its provider, in a new
 * AnimationResetListener each time get is called.
 */
package o;

import javax.inject.Provider;

public final class FrameDrawListener implements dagger.internal.Factory {
    private final Provider<ScreenStateViewModel> rendererProvider;

    public FrameDrawListener(Provider<ScreenStateViewModel> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override // o.BindingFactory
    public Object get() {
        return getReset();
    }

    public AnimationResetListener getReset() {
        // The view model is read from the provider on each call, and a separate listener is built
        // every time.
        return rendererReset(this.rendererProvider.get());
    }

    public static FrameDrawListener create(Provider<ScreenStateViewModel> rendererProvider) {
        return new FrameDrawListener(rendererProvider);
    }

    public static AnimationResetListener rendererReset(ScreenStateViewModel renderer) {
        return new AnimationResetListener(renderer);
    }
}
