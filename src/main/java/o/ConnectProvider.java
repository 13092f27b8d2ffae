/*
 * Returns a new setOnShakeListener.connect on each get call, built in createConnect from what the
 * static SearchAutoComplete.writeTypedObject and setFlags methods return for the outer object; the
 * two static counters are shared by all instances.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release;

import javax.inject.Provider;

class ConnectProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchCounter = 1;
    private static int branchMirror;
    final setOnShakeListener.SearchAutoComplete outer;

    ConnectProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release.values.INotificationSideChannel createConnect() {
        setOnShakeListener.connect connect = new setOnShakeListener.connect(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
        int i = branchCounter + 111;
        branchMirror = i % 128;
        int i1 = i % 2;
        return connect;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchMirror starts at 0 and is only set to the odd branchCounter plus 111, so i is odd
        // and the else branch runs; first call: 29, then createConnect stores 140 % 128 = 12.
        int i = branchMirror + 29;
        branchCounter = i % 128;
        FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release.values.INotificationSideChannel connect;
        if (i % 2 == 0) {
            connect = createConnect();
            int i2 = 13 / 0;
        } else {
            connect = createConnect();
        }
        return connect;
    }
}
