/*
 * Injects an OnboardingBlurDelegate into an OnboardingBlurView by setting its delegate field
 * directly, replacing whatever was there.
 */
package o;

import app.OnboardingBlurDelegate;
import com.calmevan.onboarding.digital.blur.OnboardingBlurView;

public final class OnboardingBlurViewInjector implements MembersInjector<OnboardingBlurView> {
    public static void injectDelegate(OnboardingBlurView onboardingBlurView, OnboardingBlurDelegate delegate) {
        onboardingBlurView.delegate = delegate;
    }
}
