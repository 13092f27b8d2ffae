/*
 * Binds a SwitchMembershipDelegate and an HttpUrlConnectionNetworkFetcher when it is built, and on
 * each click passes both, with the clicked view, to the static
 * SwitchMembershipDelegate.onOptionClicked. The static counter and seed are shared by every
 * instance of this class. They are updated around the call, but none of their values reaches it.
 */
package com.calmevan.membership.settings.switchmembership;

import android.view.View;

import common.SwitchMembershipDelegate;
import o.HttpUrlConnectionNetworkFetcher;

public final class SwitchMembershipFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final SwitchMembershipDelegate getReportLevel;
    public final HttpUrlConnectionNetworkFetcher fetcher;

    public SwitchMembershipFragmentDelegate$$ExternalSyntheticLambda0(SwitchMembershipDelegate delegate, HttpUrlConnectionNetworkFetcher httpurlconnectionnetworkfetcher) {
        this.getReportLevel = delegate;
        this.fetcher = httpurlconnectionnetworkfetcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial seed of 1, i2 is 126 and counter becomes 126. After the call, seed
        // becomes (126 + 107) % 128 = 105.
        int i2 = seed + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        SwitchMembershipDelegate.onOptionClicked(this.getReportLevel, this.fetcher, view);
        seed = (counter + 107) % 128;
    }
}
