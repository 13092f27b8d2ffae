/*
 * Pins the modify-subscription request to API version "2.0", passing the sku and proration mode
 * through unchanged.
 */
package com.amazon.device.iap.internal.subscription;

import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.model.ProrationMode;

public class ModifySubscriptionRequestV2 extends ModifySubscriptionRequest {

    public ModifySubscriptionRequestV2(final c_2 request, final String sku, ProrationMode prorationMode) {
        super(request, "2.0", sku, prorationMode);
    }

}
