package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesPreviewClassesFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchCancelAllProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state = 0;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchCancelAllProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    public OnboardingInjectorsModule_ContributesPreviewClassesFragment$onboarding_platform_digital_release.PreviewClassesFragmentSubcomponent.Factory create() {
        AppComponent.PreviewClassesFragmentSubcomponentFactory factory = new AppComponent.PreviewClassesFragmentSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 13) % 128;
        state = step;
        if (!(step % 2 != 0)) {
            return factory;
        }
        Object[] missing = null;
        int length = missing.length;
        return factory;
    }

    @Override
    public Object get() {
        OnboardingInjectorsModule_ContributesPreviewClassesFragment$onboarding_platform_digital_release.PreviewClassesFragmentSubcomponent.Factory create;
        // On the first call, (1 + 123) % 128 = 124, which is even, so the else branch runs, and
        // create then overwrites state.
        int step = (counter + 123) % 128;
        state = step;
        int parity = step % 2;
        if (parity != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        int current = state;
        // Reads state as create left it, for example 14 on the first call, giving 49, which
        // becomes the next call's counter.
        int next = (current + 35) % 128;
        counter = next;
        if (next % 2 != 0) {
            return create;
        }
        Object[] missing = null;
        int length2 = missing.length;
        return create;
    }
}
