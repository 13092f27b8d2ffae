// Stand-in for the Amazon Appstore SDK's ModifySubscriptionResponseBuilder, which the served SDK
// 3.0.3 does not have: builds a ModifySubscriptionResponse (the project's copy of the SDK's
// subscription command builds a FAILED one with it).
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.ModifySubscriptionResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;

import java.util.List;

public class ModifySubscriptionResponseBuilder {
    private RequestId requestId;
    private ModifySubscriptionResponse.RequestStatus requestStatus;
    private UserData userData;
    private List<Receipt> receipts;

    public ModifySubscriptionResponseBuilder setRequestId(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public ModifySubscriptionResponseBuilder setRequestStatus(ModifySubscriptionResponse.RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    public ModifySubscriptionResponseBuilder setUserData(UserData userData) {
        this.userData = userData;
        return this;
    }

    public ModifySubscriptionResponseBuilder setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
        return this;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public ModifySubscriptionResponse.RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public UserData getUserData() {
        return userData;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public ModifySubscriptionResponse build() {
        return new ModifySubscriptionResponse(this);
    }
}
