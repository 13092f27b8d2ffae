package com.amazon.device.iap.internal.subscription;

import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.internal.model.ModifySubscriptionResponseBuilder;
import com.amazon.device.iap.model.ModifySubscriptionResponse;
import com.amazon.device.iap.model.ProrationMode;
import com.amazon.device.iap.model.RequestId;

public class ModifySubscriptionCommand extends c_2 {
    /**
     * Constructs a ModifySubscriptionCommand
     *
     * @param id The id of this request
     * @param sku The sku of the subscription to modify
     * @param prorationMode The proration mode sent with the request
     */
    public ModifySubscriptionCommand(RequestId id, String sku, ProrationMode prorationMode) {
        super(id);
        // This command is passed as the request's c_2, so the request takes its id from d().
        a(new ModifySubscriptionRequestV2(this, sku, prorationMode));
    }

    /**
     * Delivers the recorded response, or a failed one when none was recorded.
     */
    @Override
    public void c() {
        // A missing recorded response becomes FAILED with this command's id. A recorded response
        // of another type makes this cast throw ClassCastException.
        ModifySubscriptionResponse response = (ModifySubscriptionResponse) a().b();
        if (response == null) {
            response = new ModifySubscriptionResponseBuilder()
                    .setRequestId(d())
                    .setRequestStatus(ModifySubscriptionResponse.RequestStatus.FAILED)
                    .build();
        }
        a(response);
    }

    @Override public void b() {
        return;
    }

}
