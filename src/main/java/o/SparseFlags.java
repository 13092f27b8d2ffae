package o;

import android.util.SparseBooleanArray;

/**
 * Immutable set of flags corresponding to integer codes
 */
public final class SparseFlags {
    /**
     * Holds only keys added through the Builder, and every stored value is true.
     */
    private final SparseBooleanArray flags;

    /**
     * Get the flag for a code
     */
    public boolean get(int code) {
        return flags.get(code);
    }

    /**
     * Get whether any of the flags are present
     */
    public boolean containsAny(int... keys) {
        for (int key : keys) {
            if (get(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the number of keys in this object
     *
     * @return The number of distinct keys in this object.
     */
    public int size() {
        return flags.size();
    }

    /**
     * Returns the key stored at the given index.
     *
     * @param index Index of key to retrieve –
     *              must be in the range <code>[0...size()-1]</code>
     * @return The key stored at the given index
     */
    public int keyAt(int index) {
        CountingMemoryCacheEntry.checkElementIndex(index, 0, size());
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SparseFlags)) {
            return false;
        }
        SparseFlags that = (SparseFlags) object;
        // Before API 24 SparseBooleanArray keeps Object's identity equals, so keys are compared
        // here; values need no check because every value is true.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            // Below API 24 the keys are compared one by one
            final int keys = size();
            if (keys != that.size()) {
                return false;
            }
            for (int i = 0; i < keys; i++) {
                if (keyAt(i) != that.keyAt(i)) {
                    return false;
                }
            }
            return true;
        } else {
            return this.flags.equals(that.flags);
        }
    }

    @Override
    public int hashCode() {
        if (android.os.Build.VERSION.SDK_INT < 24) {
            // Below API 24 the hash is built from the keys
            int h = size();
            final int keys = size();
            for (int i = 0; i < keys; i++) {
                h = 31 * h + keyAt(i);
            }
            return h;
        } else {
            return this.flags.hashCode();
        }
    }

    private SparseFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /**
     * A builder for {@link SparseFlags}. This is a single-use builder object –
     * the build method may only be called once.
     */
    public static final class Builder {
        private final SparseBooleanArray values = new SparseBooleanArray();

        private boolean used;

        public Builder add(int key) {
            CountingMemoryCacheEntry.checkState(!used);
            // append is cheapest when keys arrive in ascending order. A repeated key leaves a
            // single entry.
            values.append(key, true);
            return this;
        }

        public Builder addIf(int key, boolean condition) {
            return condition ? add(key) : this;
        }

        public Builder addAll(int... keys) {
            for (int key : keys) {
                add(key);
            }
            return this;
        }

        /**
         * Copies only the keys; the source object is unchanged.
         */
        public Builder addAll(SparseFlags flags) {
            for (int i = 0; i < flags.size(); i++) {
                add(flags.keyAt(i));
            }
            return this;
        }

        public SparseFlags build() {
            CountingMemoryCacheEntry.checkState(!used);
            // Once built, the object shares this array, so marking the builder used blocks any
            // later add or build that would change it.
            used = true;
            return new SparseFlags(values);
        }
    }
}
