package o;

import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule_ContributesSubscriptionView;

import javax.inject.Provider;

class SubscriptionViewFactoryProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.SwitchMembershipFragmentComponent outer;

    SubscriptionViewFactoryProvider(AppGraph.SwitchMembershipFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // step stays odd, so i is even and the branch without the throw runs; on the first call i
        // is 110.
        int i = step + 109;
        counter = i % 128;
        SwitchMembershipFragmentModule_ContributesSubscriptionView.Subcomponent.Factory factory;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            factory = createList();
            ((Object) null).hashCode();
        } else {
            factory = createList();
        }
        // counter is even, so step ends odd; on the first call 110 plus 3 gives 113, replacing the
        // 81 set in createList.
        int i2 = counter + 3;
        step = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public SwitchMembershipFragmentModule_ContributesSubscriptionView.Subcomponent.Factory createList() {
        // A new factory is built on every call, so nothing is cached between get calls.
        SwitchMembershipFragmentModule_ContributesSubscriptionView.Subcomponent.Factory factory = new AppGraph.SubscriptionViewFactory(AppGraph.SwitchMembershipFragmentComponent.access$5300(this.outer), AppGraph.SwitchMembershipFragmentComponent.access$6100(this.outer), AppGraph.SwitchMembershipFragmentComponent.parentOf(this.outer), AppGraph.SwitchMembershipFragmentComponent.access$6500(this.outer));
        int i = counter + 99;
        step = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
