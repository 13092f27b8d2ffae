/*
 * Declares builder and factory interfaces bound to HighFiveChipView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip.HighFiveChipView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesHighFiveChipView$core_release {
    /**
     * Abstract and bodiless; it returns the HighFiveChipView factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<HighFiveChipView> {
        public interface Factory extends ContributorBuilder.Factory<HighFiveChipView> {}
    }
}
