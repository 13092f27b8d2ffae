// Stand-in for the Amazon Appstore SDK's com.amazon.device.iap.ModifySubscriptionListener, which
// the served SDK 3.0.3 does not have: receives the answer to a subscription change.
package com.amazon.device.iap;

import com.amazon.device.iap.model.ModifySubscriptionResponse;

public interface ModifySubscriptionListener {
    void onModifySubscriptionResponse(ModifySubscriptionResponse response);
}
