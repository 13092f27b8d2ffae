/*
 * Supplies a terms-and-privacy fragment subcomponent factory through the raw Provider interface,
 * so get() returns Object. Its owner is a more-fragment subcomponent. get() takes the factory from
 * createLevel(), which constructs it from three references read off that owner. No factory is
 * cached, so each successful call yields a new one.
 */
package o;

import com.calmevan.more.digital.dagger.MoreFragmentModule_ContributesTermsAndPrivacyFragment$more_platform_digital_release;

import javax.inject.Provider;

class TitleMarginLevelProvider implements Provider {
    private static int seed = 1;
    private static int state;
    /**
     * Fixed at construction. It is the only source of the references each factory is built from.
     */
    final AppComponent.MoreFragmentSubcomponentImpl owner;

    TitleMarginLevelProvider(AppComponent.MoreFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = seed + 17;
        state = i % 128;
        MoreFragmentModule_ContributesTermsAndPrivacyFragment$more_platform_digital_release.TermsAndPrivacyFragmentSubcomponent.Factory factory = createLevel();
        int i2 = state + 27;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public MoreFragmentModule_ContributesTermsAndPrivacyFragment$more_platform_digital_release.TermsAndPrivacyFragmentSubcomponent.Factory createLevel() {
        // Builds a new factory from owner's getRootComponent, getParentComponent and access$6000
        // results, passed in that order.
        AppComponent.TermsAndPrivacyFragmentSubcomponentFactory factory = new AppComponent.TermsAndPrivacyFragmentSubcomponentFactory(AppComponent.MoreFragmentSubcomponentImpl.getRootComponent(this.owner), AppComponent.MoreFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.MoreFragmentSubcomponentImpl.access$6000(this.owner));
        int i = state + 111;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
