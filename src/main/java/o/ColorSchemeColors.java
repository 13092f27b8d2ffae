/*
 * Immutable value of three ints and an optional label, built only through Builder and convertible
 * to and from a Bundle. build() checks second <= third through ArgumentChecks, and label() checks
 * that a non-null label comes with a nonzero first; CREATOR runs the same checks when reading a
 * Bundle back. toBundle omits zero ints and a null label, and CREATOR supplies those same
 * defaults, so a round trip gives an equal value.
 */
package o;

import android.os.Bundle;

@Deprecated
public final class ColorSchemeColors implements BundleConvertible {

  /** A builder for ColorSchemeColors instances. */
  public static final class Builder {

    private final int first;
    private int second;
    private int third;
    private String label;

    public Builder(int first) {
      this.first = first;
    }

    public Builder second(int second) {
      this.second = second;
      return this;
    }

    public Builder third(int third) {
      this.third = third;
      return this;
    }

    /** A label may only be set when the first value is not 0. */
    public Builder label(String label) {
      // Checked against first at call time, which the constructor fixes, so new
      // Builder(0).label("x") fails the check while label(null) always passes.
      ArgumentChecks.check(first != 0 || label == null);
      this.label = label;
      return this;
    }

    public ColorSchemeColors build() {
      // The DEFAULT instance passes because second and third both stay 0.
      ArgumentChecks.check(second <= third);
      return new ColorSchemeColors(/* builder= */ this);
    }
  }

  public final int first;

  public final int second;

  public final int third;

  public final String label;

  /** The default {@link ColorSchemeColors}. */
  public static final ColorSchemeColors DEFAULT =
      new ColorSchemeColors.Builder(/* first= */ 0).build();

  /**
   * Bundle keys for the four fields in order; toBundle and CREATOR must use the same indices for a
   * value to survive a round trip.
   */
  private static final String FIELD_0 = CommonUtils.fieldKey(0);
  private static final String FIELD_1 = CommonUtils.fieldKey(1);
  private static final String FIELD_2 = CommonUtils.fieldKey(2);
  private static final String FIELD_3 = CommonUtils.fieldKey(3);

  public static final BundleConvertible.Creator<ColorSchemeColors> CREATOR =
      bundle -> {
        int first = bundle.getInt(FIELD_0, /* defaultValue= */ 0);
        int second = bundle.getInt(FIELD_1, /* defaultValue= */ 0);
        int third = bundle.getInt(FIELD_2, /* defaultValue= */ 0);
        String label = bundle.getString(FIELD_3);
        return new Builder(first).second(second).third(third).label(label).build();
      };

  private ColorSchemeColors(Builder builder) {
    this.first = builder.first;
    this.second = builder.second;
    this.third = builder.third;
    this.label = builder.label;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ColorSchemeColors)) {
      return false;
    }
    ColorSchemeColors other = (ColorSchemeColors) obj;
    return this.first == other.first
        && this.second == other.second
        && this.third == other.third
        && CommonUtils.areEqual(this.label, other.label);
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order equals compares them, starting from 17; a null label
    // contributes 0.
    int result = 17;
    result = 31 * result + first;
    result = 31 * result + second;
    result = 31 * result + third;
    result = 31 * result + (label == null ? 0 : label.hashCode());
    return result;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Zero ints are left out because CREATOR reads them back with a default of 0, so omitting them
    // decodes to the same value.
    if (first != 0) {
      bundle.putInt(FIELD_0, first);
    }
    if (second != 0) {
      bundle.putInt(FIELD_1, second);
    }
    if (third != 0) {
      bundle.putInt(FIELD_2, third);
    }
    if (label != null) {
      bundle.putString(FIELD_3, label);
    }
    return bundle;
  }
}
