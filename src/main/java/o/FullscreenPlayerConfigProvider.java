package o;

/**
 * Factory for the FullscreenPlayerConfig that the fullscreen player fragment module supplies. The
 * module is held, and it is asked for a config again on each get.
 */
public final class FullscreenPlayerConfigProvider implements InstanceFactory {
    private static int sCounter;
    private static int sSeed = 1;
    private final com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int size = sCounter + 125;
        sSeed = size % 128;
        int i2 = size % 2;
        FullscreenPlayerConfig createView = createView();
        if (i2 == 0) {
            int i3 = 74 / 0;
        }
        return createView;
    }

    public FullscreenPlayerConfigProvider(com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule defaultConfigFullscreenVideoPlayerFragmentModule) {
        this.module = defaultConfigFullscreenVideoPlayerFragmentModule;
    }

    public FullscreenPlayerConfig createView() {
        int i = 2 % 2;
        int size = sSeed + 17;
        sCounter = size % 128;
        if ((size % 2 == 0 ? '`' : ')') == '`') {
            return provideView(this.module);
        }
        provideView(this.module);
        throw null;
    }

    /**
     * Only stores the module; the config itself is not produced until get or createView runs.
     */
    public static FullscreenPlayerConfigProvider create(com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule defaultConfigFullscreenVideoPlayerFragmentModule) {
        int i = 2 % 2;
        FullscreenPlayerConfigProvider viewProvider = new FullscreenPlayerConfigProvider(defaultConfigFullscreenVideoPlayerFragmentModule);
        int size = sSeed + 53;
        sCounter = size % 128;
        int i2 = size % 2;
        return viewProvider;
    }

    /**
     * Every config from provideConfig goes through ProvisionChecks.checkProvided before it is
     * returned.
     */
    public static FullscreenPlayerConfig provideView(com.calmevan.fullscreenplayer.di.DefaultConfigFullscreenVideoPlayerFragmentModule defaultConfigFullscreenVideoPlayerFragmentModule) {
        int i = 2 % 2;
        int size = sSeed + 87;
        sCounter = size % 128;
        int i2 = (size % 2 == 0 ? '`' : 'W') == 'W' ? ')' : '[';
        FullscreenPlayerConfig config = ProvisionChecks.checkProvided(defaultConfigFullscreenVideoPlayerFragmentModule.provideConfig());
        if (i2 == ')') {
            ((Object) null).hashCode();
            throw null;
        }
        int size2 = sCounter + 109;
        sSeed = size2 % 128;
        int i3 = size2 % 2;
        return config;
    }
}
