/*
 * Wraps a TabConfiguration in a View click listener. A tab's clicks reach
 * TabConfigurator.onTabClick along with that configuration and the clicked view.
 */
package com.calmevan.challenges.platform.digital;

import android.view.View;

import common.TabConfiguration;
import o.TabConfigurator;

public final class ChallengesFragmentDelegate$initializeTabLayout$1$$ExternalSyntheticLambda0
        implements View.OnClickListener {
    /**
     * Captured once at construction and passed unchanged on every click.
     */
    public final TabConfiguration tabConfiguration;

    public ChallengesFragmentDelegate$initializeTabLayout$1$$ExternalSyntheticLambda0(TabConfiguration tabConfiguration) {
        this.tabConfiguration = tabConfiguration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabConfigurator.onTabClick(this.tabConfiguration, view);
    }
}
