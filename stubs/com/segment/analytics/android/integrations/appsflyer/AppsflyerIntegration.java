// Stand-in for the AppsFlyer integration for Segment (com.segment.analytics.android.integrations
// .appsflyer), which no reachable registry serves. Analytics integrations are not rebuilt: the
// factory hands Segment an integration that forwards nothing.
package com.segment.analytics.android.integrations.appsflyer;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class AppsflyerIntegration extends Integration<Void> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppsflyerIntegration();
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };
}
