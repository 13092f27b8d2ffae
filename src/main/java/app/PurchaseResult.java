/*
 * Value type for a purchase outcome: state, product id, token, result code and order id, built
 * through the abstract Builder. builder() returns PurchaseResultImpl.Builder, so the concrete type
 * and any checks in build live there.
 */
package app;

public abstract class PurchaseResult {
    public abstract StateValue getStateValue();

    public abstract String getProductId();

    public abstract String getPurchaseToken();

    public abstract ResultCode getResult();

    public abstract String getOrderId();

    public static abstract class Builder {
        public abstract Builder setStateValue(StateValue stateValue);
        public abstract Builder setPurchaseToken(String purchaseToken);
        public abstract Builder setResult(ResultCode result);
        public abstract Builder setOrderId(String orderId);
        public abstract Builder setProductId(String productId);
        public abstract PurchaseResult build();
    }

    public static Builder builder() {
        return new PurchaseResultImpl.Builder();
    }

    public enum ResultCode {
        OK,
        BAD_CONFIG
    }
}
