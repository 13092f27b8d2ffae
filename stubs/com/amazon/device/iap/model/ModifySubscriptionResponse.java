// Stand-in for the Amazon Appstore SDK's com.amazon.device.iap.model.ModifySubscriptionResponse,
// which the served SDK 3.0.3 does not have: the answer to a subscription change, as the
// project's billing code reads it. The app store is not rebuilt: nothing here ever answers such a
// request, so no purchase is made.
package com.amazon.device.iap.model;

import com.amazon.device.iap.internal.model.ModifySubscriptionResponseBuilder;

import java.util.List;

public final class ModifySubscriptionResponse {
    public enum RequestStatus {
        SUCCESSFUL,
        FAILED,
        INVALID_SKU,
        INVALID_REQUEST,
        NOT_SUPPORTED
    }

    private final RequestId requestId;
    private final RequestStatus requestStatus;
    private final UserData userData;
    private final List<Receipt> receipts;

    public ModifySubscriptionResponse(ModifySubscriptionResponseBuilder builder) {
        this.requestId = builder.getRequestId();
        this.requestStatus = builder.getRequestStatus();
        this.userData = builder.getUserData();
        this.receipts = builder.getReceipts();
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public UserData getUserData() {
        return userData;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    @Override
    public String toString() {
        return "ModifySubscriptionResponse(requestId=" + requestId + ", requestStatus=" + requestStatus + ")";
    }
}
