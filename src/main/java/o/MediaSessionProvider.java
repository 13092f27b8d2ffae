/*
 * Supplies a new EmailSentFactory, built from the host subcomponent's root component and the host
 * subcomponent, on each get() call through createMediaSession(). get() writes counter from
 * sequence twice and createMediaSession() writes sequence from counter, so each call's state
 * depends on the previous one.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesEmailSentFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class MediaSessionProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    MediaSessionProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        // sequence is always even, so i and i3 are odd and both branches are skipped; first call:
        // 0 + 33 = 33, then 96 + 89 = 185, leaving counter at 57.
        int i = sequence + 33;
        counter = i % 128;
        OnboardingInjectorsModule_ContributesEmailSentFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createMediaSession = createMediaSession();
        if (i % 2 == 0) {
            int i2 = 52 / 0;
        }
        int i3 = sequence + 89;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 66 / 0;
        }
        return createMediaSession;
    }

    public OnboardingInjectorsModule_ContributesEmailSentFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createMediaSession() {
        AppComponent.EmailSentFactory factory = new AppComponent.EmailSentFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = counter + 63;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
