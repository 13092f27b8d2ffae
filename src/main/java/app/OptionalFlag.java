package app;

import android.os.Bundle;

/**
 * Optional value stored as two booleans. The second flag only matters when the first is set, and
 * an unset instance always keeps the second flag false.
 */
public final class OptionalFlag extends BundledValue {
    private static final String KEY_FIRST = BundleKeys.keyFor(1);
    private static final String KEY_SECOND = BundleKeys.keyFor(2);
    private final boolean firstFlag;
    private final boolean secondFlag;

    public static final BundleCodec.Creator<OptionalFlag> CREATOR = bundle -> {
        Checks.checkArgument(bundle.getInt(TYPE_KEY, -1) == 3);
        // The second flag is read only when the first is set, so a bundle with first false always
        // yields the plain unset instance.
        return (bundle.getBoolean(KEY_FIRST, false))
                ? new OptionalFlag(bundle.getBoolean(KEY_SECOND, false))
                : new OptionalFlag();
    };

    /**
     * Creates an instance with the first flag unset.
     */
    public OptionalFlag() {
        firstFlag = false;
        secondFlag = false;
    }

    /**
     * Creates an instance with the first flag set.
     *
     * @param secondFlag the value of the second flag.
     */
    public OptionalFlag(boolean secondFlag) {
        this.firstFlag = true;
        this.secondFlag = secondFlag;
    }

    @Override
    public boolean isSet() {
        return firstFlag;
    }

    public boolean getSecondFlag() {
        return secondFlag;
    }

    /**
     * Returns whether this instance is equal to another object.
     *
     * @param obj the other object.
     * @return {@code true} if this instance is equal to the other object, {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OptionalFlag) {
            OptionalFlag other = (OptionalFlag) obj;
            // Comparing both fields is enough because unset instances all carry a false second
            // flag.
            return secondFlag == other.secondFlag && firstFlag == other.firstFlag;
        }
        return false;
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return an integer hash code.
     */
    @Override
    public int hashCode() {
        return HashCodes.hash(firstFlag, secondFlag);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // 3 marks this type; CREATOR checks it when reading
        bundle.putInt(TYPE_KEY, 3);
        bundle.putBoolean(KEY_FIRST, firstFlag);
        bundle.putBoolean(KEY_SECOND, secondFlag);
        return bundle;
    }
}
