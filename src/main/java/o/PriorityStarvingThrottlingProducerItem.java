/*
 * Immutable item holding a product type, built through its nested Builder.
 */
package o;

public final class PriorityStarvingThrottlingProducerItem {
    private final String productType;

    public final String getProductType() {
        return this.productType;
    }

    /**
     * Passes a null marker to the package-private constructor, which leaves the marker unused.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Copies the product type out of the builder through the static accessor, so later builder
     * changes don't reach this item.
     */
    PriorityStarvingThrottlingProducerItem(Builder builder, ItemConstructorMarker marker) {
        this.productType = Builder.getProductType(builder);
    }

    public static class Builder {
        private String productType;

        Builder(BuilderConstructorMarker marker) {
            this();
        }

        private Builder() {
        }

        /**
         * Only null is rejected; an empty string passes this check.
         */
        public PriorityStarvingThrottlingProducerItem build() {
            if (this.productType != null) {
                return new PriorityStarvingThrottlingProducerItem(this, null);
            }
            throw new IllegalArgumentException("Product type must be set");
        }

        public Builder setProductType(String str) {
            this.productType = str;
            return this;
        }

        static String getProductType(Builder builder) {
            return builder.productType;
        }
    }
}
