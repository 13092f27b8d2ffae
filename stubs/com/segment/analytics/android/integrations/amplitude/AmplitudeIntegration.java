// Stand-in for Segment's Amplitude integration (com.segment.analytics.android.integrations
// .amplitude), which no reachable registry serves. Analytics integrations are not rebuilt: the
// factory hands Segment an integration that forwards nothing.
package com.segment.analytics.android.integrations.amplitude;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class AmplitudeIntegration extends Integration<Void> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AmplitudeIntegration();
        }

        @Override
        public String key() {
            return "Amplitude";
        }
    };
}
