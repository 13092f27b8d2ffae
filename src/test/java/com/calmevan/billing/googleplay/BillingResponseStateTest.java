package com.calmevan.billing.googleplay;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;
import org.junit.Test;

public class BillingResponseStateTest {
    @Test
    public void responseCodesMapToTheirStatesAndOthersToUnknownFailure() {
        assertEquals(BillingResponseState.OK, BillingResponseState.fromCode(BillingClient.BillingResponseCode.OK));
        assertEquals(BillingResponseState.SERVICE_DISCONNECTED,
                BillingResponseState.fromCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
        assertEquals(BillingResponseState.UNKNOWN_FAILURE, BillingResponseState.fromCode(999));
    }
}
