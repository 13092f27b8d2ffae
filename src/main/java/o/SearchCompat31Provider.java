/*
 * Creates on each get() a new Compat31Impl from the root and own components of the held
 * SearchAutoComplete and returns it as the SimpleFeatureContainerViewSubcomponent.Factory type.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release;

import di.InjectorGraph.Compat31Impl;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchCompat31Provider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * This field is private and never assigned in this class, so it keeps its default 0 and every
     * sum below starts from it.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchCompat31Provider(SearchAutoComplete compat31Impl) {
        this.outer = compat31Impl;
    }

    @Override
    public Object get() {
        int i = epoch + 73;
        counter = i % 128;
        MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release.SimpleFeatureContainerViewSubcomponent.Factory compat31Impl;
        // Since epoch is 0, i is always 73, so this first branch is the one that runs.
        if (i % 2 != 0) {
            compat31Impl = compat31Impl();
        } else {
            compat31Impl = compat31Impl();
            int i1 = 49 / 0;
        }
        return compat31Impl;
    }

    public MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release.SimpleFeatureContainerViewSubcomponent.Factory compat31Impl() {
        Compat31Impl impl = new Compat31Impl(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 29;
        counter = i % 128;
        // i is always 29 here, which is odd, so the later return is reached.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return impl;
        }
        return impl;
    }
}
