/*
 * Yields a new PreloadDownloadServiceV2Subcomponent.Factory on each get(), built by create() from
 * the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.preload.core.PreloadModule_ContributesPreloadDownloadServiceV2;

import javax.inject.Provider;

class PreloadDownloadServiceSubcomponentProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int marker;
    private static int state = 1;
    final AppComponent.RootComponentImpl flags;

    PreloadDownloadServiceSubcomponentProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    /**
     * create() is public and can be called on its own; it still moves marker, which the next get()
     * reads.
     */
    public PreloadModule_ContributesPreloadDownloadServiceV2.PreloadDownloadServiceV2Subcomponent.Factory create() {
        AppComponent.PreloadDownloadServiceV2Factory factory = new AppComponent.PreloadDownloadServiceV2Factory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = state + 99;
        marker = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // On a first call marker 0 gives i 7, which is odd, so this branch runs; create() sets
        // marker to 106, and the following step computes the same 106 from state 7.
        int i = marker + 7;
        state = i % 128;
        PreloadModule_ContributesPreloadDownloadServiceV2.PreloadDownloadServiceV2Subcomponent.Factory create;
        if (i % 2 != 0) {
            create = create();
        } else {
            create = create();
            int i2 = 24 / 0;
        }
        int i3 = state + 99;
        marker = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
