/*
 * Immutable value of three ints and an optional label, built only through Builder and converted to
 * and from an Android Bundle. toBundle writes only the ints that are not zero and a label that is
 * not null. CREATOR reads missing keys back as 0 and null, so a round trip yields an equal object.
 * Builder enforces two rules: secondValue must not exceed thirdValue, and a label needs a
 * firstValue other than zero.
 */
package app;

import android.os.Bundle;

public final class RangeDescriptor implements BundleConvertible {

    /**
     * All values zero and no label, so its bundle is empty and reading that bundle back gives an
     * equal object.
     */
    public static final RangeDescriptor EMPTY = new Builder(0).build();
    /**
     * The bundle keys depend on these indices 0 to 3; changing one makes bundles written earlier
     * read back as defaults.
     */
    private static final String KEY_FIRST = CommonUtils.keyFor(0);
    private static final String KEY_SECOND = CommonUtils.keyFor(1);
    private static final String KEY_THIRD = CommonUtils.keyFor(2);
    private static final String KEY_LABEL = CommonUtils.keyFor(3);
    public static final BundleConvertible.BundleReader<RangeDescriptor> CREATOR = bundle -> {
        // Goes through Builder, so bundle data is checked as well: a bundle with second greater
        // than third, or a label with first 0, fails in the checks.
        return new Builder(bundle.getInt(KEY_FIRST, 0)).setSecondValue(bundle.getInt(KEY_SECOND, 0)).setThirdValue(bundle.getInt(KEY_THIRD, 0)).setLabel(bundle.getString(KEY_LABEL)).build();
    };
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public final String label;

    private RangeDescriptor(Builder builder) {
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
        this.thirdValue = builder.thirdValue;
        this.label = builder.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeDescriptor)) {
            return false;
        }
        RangeDescriptor other = (RangeDescriptor) obj;
        if (this.firstValue == other.firstValue && this.secondValue == other.secondValue && this.thirdValue == other.thirdValue && CommonUtils.areEqual(this.label, other.label)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31. All zeros with a null label gives ((527 * 31) * 31) * 31 = 15699857.
        // Large values overflow silently, which is harmless for a hash.
        int i = ((((this.firstValue + 527) * 31) + this.secondValue) * 31) + this.thirdValue;
        String str = this.label;
        return (i * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int i = this.firstValue;
        // Zero is left out because CREATOR reads a missing key as 0.
        if (i != 0) {
            bundle.putInt(KEY_FIRST, i);
        }
        int i2 = this.secondValue;
        if (i2 != 0) {
            bundle.putInt(KEY_SECOND, i2);
        }
        int i3 = this.thirdValue;
        if (i3 != 0) {
            bundle.putInt(KEY_THIRD, i3);
        }
        String str = this.label;
        if (str != null) {
            bundle.putString(KEY_LABEL, str);
        }
        return bundle;
    }

    public static final class Builder {
        /**
         * Final and set only by the constructor, so setLabel's check always sees the value that
         * build() will use.
         */
        private final int firstValue;

        private int secondValue;
        private int thirdValue;

        private String label;

        public Builder(int firstValue) {
            this.firstValue = firstValue;
        }

        public Builder setSecondValue(int secondValue) {
            this.secondValue = secondValue;
            return this;
        }

        public Builder setThirdValue(int thirdValue) {
            this.thirdValue = thirdValue;
            return this;
        }

        public Builder setLabel(String str) {
            // For example, new Builder(0).setLabel("x") fails, while setLabel(null) is allowed for
            // any firstValue.
            Checks.checkArgument(this.firstValue != 0 || str == null);
            this.label = str;
            return this;
        }

        public RangeDescriptor build() {
            // The defaults pass because 0 <= 0, and negatives are allowed. For example, second 5
            // with third 3 fails here, even through CREATOR.
            Checks.checkArgument(this.secondValue <= this.thirdValue);
            return new RangeDescriptor(this);
        }
    }
}
