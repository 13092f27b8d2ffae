/*
 * Links SummaryStatsView to a subcomponent and a factory interface typed to it. The abstract
 * method exposes that factory as StringSerializer.values<?>.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.stats.SummaryStatsView;

import o.StringSerializer;

public abstract class PostClassSummaryFragmentModule_ContributesSummaryStatsView$core_release {
    /**
     * Signature only: the view-specific factory goes in, and the wildcard result type comes out.
     */
    abstract StringSerializer.values<?> bindSummaryStatsViewInjectorFactory(SummaryStatsViewSubcomponent.SummaryStatsViewSubcomponentFactory summaryStatsViewSubcomponentFactory);

    public interface SummaryStatsViewSubcomponent extends StringSerializer<SummaryStatsView> {

        /**
         * The type argument matches the enclosing SummaryStatsViewSubcomponent.
         */
        interface SummaryStatsViewSubcomponentFactory extends StringSerializer.values<SummaryStatsView> {
        }
    }
}
