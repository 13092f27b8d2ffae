/*
 * A Dagger factory that builds a FullscreenPlayerCallback. get() delegates to createCallback(),
 * which resolves a FragmentActivity from the provider. It hands that activity and the module to
 * the static provideCallback(). That method asks the module for the callback and passes the result
 * through NullChecks.checkNotNull before returning it. Each method also advances the shared static
 * counter and parity fields.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule;

import javax.inject.Provider;

public final class FullscreenPlayerCallbackFactory implements dagger.internal.Factory {
    // control-flow counters updated on every call
    private static int counter = 1;
    private static int parity;
    private Provider<FragmentActivity> activityProvider;
    private DefaultConfigFullscreenVideoPlayerFragmentModule module;

    @Override // o.ValueFactory
    public Object get() {
        int i = parity + 23;
        counter = i % 128;
        FullscreenPlayerCallback callback;
        if (i % 2 == 0) {
            callback = createCallback();
            Object obj = null;
            obj.hashCode();
        } else {
            callback = createCallback();
        }
        return callback;
    }

    public FullscreenPlayerCallback createCallback() {
        int i = parity + 43;
        counter = i % 128;
        int i2 = i % 2;
        // The activity provider is queried afresh on every call rather than cached here, and its
        // result goes straight to the module.
        FullscreenPlayerCallback callback = FullscreenPlayerCallbackFactory.provideCallback(this.module, this.activityProvider.get());
        int i3 = parity + 81;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return callback;
    }

    /**
     * Being static, this can build the callback from a module and activity without any factory
     * instance or provider.
     */
    public static FullscreenPlayerCallback provideCallback(DefaultConfigFullscreenVideoPlayerFragmentModule module, FragmentActivity activity) {
        int i = parity + 123;
        counter = i % 128;
        if (i % 2 != 0) {
            return NullChecks.checkNotNull(module.provideCallback(activity));
        }
        FullscreenPlayerCallback callback = NullChecks.checkNotNull(module.provideCallback(activity));
        Object obj = null;
        obj.hashCode();
        return callback;
    }
}
