package o;

import com.calmevan.onboarding.digital.dagger.PreviewClassItemInjectorsModule_BindPreviewClassItem$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchChangeProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter;
    private static int state = 1;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchChangeProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    public PreviewClassItemInjectorsModule_BindPreviewClassItem$onboarding_platform_digital_release.PreviewClassItemSubcomponent.Factory create() {
        AppComponent.PreviewClassItemSubcomponentFactory factory = new AppComponent.PreviewClassItemSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 1) % 128;
        state = step;
        if (step % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // On the first call, (1 + 95) % 128 = 96, so the even branch runs; the next call sees
        // state 47 and gets 14.
        int step = (state + 95) % 128;
        counter = step;
        PreviewClassItemInjectorsModule_BindPreviewClassItem$onboarding_platform_digital_release.PreviewClassItemSubcomponent.Factory create;
        if (step % 2 == 0) {
            create = create();
        } else {
            create = create();
            Object[] missing = null;
            int length = missing.length;
        }
        // Uses counter from this call rather than create's update: (96 + 79) % 128 = 47, which is
        // odd.
        int next = (counter + 79) % 128;
        state = next;
        if (next % 2 == 0) {
            Object[] missing2 = null;
            int length2 = missing2.length;
        }
        return create;
    }
}
