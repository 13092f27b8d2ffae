package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class RatingBarProvider implements Provider {
    private static int index = 1;
    private static int seed = 0;
    final setOnShakeListener.setNavigationContentDescription outer;

    RatingBarProvider(setOnShakeListener.setNavigationContentDescription outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 0 + 85 = 85, so index becomes 85 and i2 is 1, which takes
        // the first branch.
        int i = seed + 85;
        index = i % 128;
        int i2 = i % 2;
        MembershipOnboardingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_onboarding_release.INotificationSideChannel.valueOf factory;
        if (i2 != 0) {
            factory = createRatingBar();
        } else {
            factory = createRatingBar();
            Object obj = null;
            obj.hashCode();
        }
        // In the trace, createRatingBar has just set index to 0 + 107 = 107, so this gives 132;
        // seed becomes 132 % 128 = 4 and z is false.
        int i3 = index + 25;
        seed = i3 % 128;
        boolean z = i3 % 2 != 0;
        Object obj = null;
        if (z) {
            obj.hashCode();
        }
        return factory;
    }

    public MembershipOnboardingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_onboarding_release.INotificationSideChannel.valueOf createRatingBar() {
        // Arguments come from three distinct accessors on the outer object, passed in the order
        // the constructor expects.
        setOnShakeListener.AppCompatRatingBar appCompatRatingBar = new setOnShakeListener.AppCompatRatingBar(setOnShakeListener.setNavigationContentDescription.cancelAll(this.outer), setOnShakeListener.setNavigationContentDescription.valueOf(this.outer), setOnShakeListener.setNavigationContentDescription.cancel(this.outer));
        int i3 = seed + 107;
        index = i3 % 128;
        int i4 = i3 % 2;
        return appCompatRatingBar;
    }
}
