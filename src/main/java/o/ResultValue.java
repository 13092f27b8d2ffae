/*
 * Value type whose equals compares the four boolean flags and whose hashCode combines the same
 * flags, keeping the two methods consistent. The strings and Long values take no part in either.
 * EMPTY is the shared instance created with all-false and all-null arguments.
 */
package o;

public final class ResultValue implements ValueObject {
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final String firstText;
    private final boolean thirdFlag;
    private final boolean fourthFlag;
    private final String secondText;
    private final String thirdText;
    private final Long firstValue;
    private final Long secondValue;

    @Override
    public final boolean equals(final Object o) {
        // The identity check returns true before any field is compared.
        if (o == this) {
            return true;
        }
        // Rejects null and every other type; because the class is final, no subclass can break the
        // symmetry of equals.
        if (!(o instanceof ResultValue)) {
            return false;
        }
        final ResultValue resultValue = (ResultValue)o;
        // The result depends only on the four flags, since the remaining terms read no fields of
        // either object.
        return this.firstFlag == resultValue.firstFlag && this.secondFlag == resultValue.secondFlag && Equality.areEqual(null, null) && this.thirdFlag == resultValue.thirdFlag && this.fourthFlag == resultValue.fourthFlag && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }
    
    @Override
    public final int hashCode() {
        // The flags are boxed so they can be passed to Equality.hash together with the reference
        // values.
        final Boolean first = this.firstFlag;
        final Boolean second = this.secondFlag;
        final String text = null;
        final Boolean third = this.thirdFlag;
        final Boolean fourth = this.fourthFlag;
        final String otherText = null;
        final String lastText = null;
        final Long noValue = null;
        // Uses the same four flags as equals, so equal objects get equal hashes; the string and
        // Long positions receive null.
        return Equality.hash(first, second, text, third, fourth, otherText, lastText, noValue, noValue);
    }
    
    // every instance holds the empty value; the arguments are not stored
    ResultValue(final boolean firstFlag, final boolean secondFlag, final String firstText, final boolean thirdFlag, final String secondText, final String thirdText, final boolean fourthFlag, final Long firstValue, final Long secondValue, final ParamOptions options) {
        this.firstFlag = false;
        this.secondFlag = false;
        this.firstText = null;
        this.thirdFlag = false;
        this.fourthFlag = false;
        this.secondText = null;
        this.thirdText = null;
        this.firstValue = null;
        this.secondValue = null;
    }
    
    /**
     * Built with false and null for every field and no ParamOptions.
     */
    public static final ResultValue EMPTY = new ResultValue(false, false, null, false, null, null, false, null, null, null);
}
