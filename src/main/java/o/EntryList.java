/*
 * Holds an immutable list of Entry records and answers whether any entry of a given type has a set
 * state or a raised flag. Each Entry pairs an ItemGroup with two parallel per-item arrays, an int
 * state and a boolean flag for each item, plus an overwrite setting. Both types convert to and
 * from a Bundle under keys made by PlatformUtil.keyForField. EntryList nests each entry's Bundle
 * in a parcelable list, and Entry nests its group's Bundle.
 */
package o;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class EntryList implements BundleConvertible {
    /**
     * This is a shared instance with no entries.
     */
    public static final EntryList EMPTY = new EntryList(ImmutableList.of());
    private static final String KEY_ENTRIES = PlatformUtil.keyForField(0);
    /**
     * If the entries key is missing, decoding gives an empty list instead of failing.
     */
    public static final BundleConvertible.Creator<EntryList> FROM_BUNDLE = bundle -> {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(KEY_ENTRIES);
        ImmutableList entries = parcelableArrayList == null
                ? ImmutableList.of()
                : BundleListUtil.fromBundleList(Entry.FROM_BUNDLE, parcelableArrayList);
        return new EntryList(entries);
    };
    private final ImmutableList<Entry> entries;

    public EntryList(List<Entry> list) {
        this.entries = ImmutableList.copyOf(list);
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public boolean containsCode(int code) {
        return containsCode(code, false);
    }

    /**
     * The result is true if some entry has a matching getType and at least one set state. With
     * allowOverwrite true, state 3 also counts as set, not just state 4.
     */
    public boolean containsCode(int code, boolean allowOverwrite) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.get(i).getType() == code && this.entries.get(i).hasAnyState(allowOverwrite)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike containsCode, this tests the entry's flags and ignores its states.
     */
    public boolean hasActiveCode(int code) {
        for (int i = 0; i < this.entries.size(); i++) {
            Entry entry = this.entries.get(i);
            if (entry.hasAnyFlag() && entry.getType() == code) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return this.entries.equals(((EntryList) o).entries);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The raw Collection cast lets the list of Entry pass to the bundle-list helper.
        bundle.putParcelableArrayList(KEY_ENTRIES, BundleListUtil.toBundleArrayList((Collection) this.entries));
        return bundle;
    }

    public ImmutableList<Entry> getEntries() {
        return this.entries;
    }

    /**
     * Slot i of states and flags describes item i of the group.
     */
    public static final class Entry implements BundleConvertible {
        private static final String KEY_FLAGS = PlatformUtil.keyForField(3);
        private static final String KEY_OVERWRITE = PlatformUtil.keyForField(4);
        private static final String KEY_STATE = PlatformUtil.keyForField(0);
        private static final String KEY_STATES = PlatformUtil.keyForField(1);
        public static final BundleConvertible.Creator<Entry> FROM_BUNDLE = bundle -> {
            ItemGroup group = ItemGroup.FROM_BUNDLE.fromBundle(Checks.checkNotNull(bundle.getBundle(KEY_STATE)));
            // The fallback arrays are sized to the group, so they pass the constructor's length
            // check.
            int[] states = Fallbacks.orDefault(bundle.getIntArray(KEY_STATES), new int[group.length]);
            boolean[] flags = Fallbacks.orDefault(bundle.getBooleanArray(KEY_FLAGS), new boolean[group.length]);
            // When the key is absent, overwrite is decoded as false.
            boolean overwrite = bundle.getBoolean(KEY_OVERWRITE, false);
            return new Entry(group, overwrite, states, flags);
        };
        private final boolean[] flags;
        private final boolean overwrite;
        private final ItemGroup state;
        private final int[] states;
        /**
         * This holds the group's item count. getType() returns the group's type, which is a
         * different value.
         */
        public final int type;

        public Entry(ItemGroup state, boolean overwrite, int[] states, boolean[] flags) {
            this.type = state.length;
            // Both arrays must have exactly one slot per item in the group.
            Checks.checkArgument(this.type == states.length && this.type == flags.length);
            this.state = state;
            // Overwrite is kept only for groups of more than one item. For example, a one-item
            // group given true stores false.
            this.overwrite = overwrite && this.type > 1;
            // The arrays are cloned, so later writes to the caller's arrays cannot alter this
            // entry.
            this.states = (int[]) states.clone();
            this.flags = (boolean[]) flags.clone();
        }

        public GroupItem stateFor(int index) {
            return this.state.getItem(index);
        }

        public boolean isSet(int index) {
            return isSet(index, false);
        }

        public boolean isSet(int index, boolean allowOverwrite) {
            // State 4 always counts as set, and state 3 counts only with allowOverwrite. For
            // example, with states {3, 0}, isSet(0) is false but isSet(0, true) is true.
            int i = this.states[index];
            return i == 4 || (allowOverwrite && i == 3);
        }

        public boolean hasAnyFlag() {
            return BooleanArrays.contains(this.flags, true);
        }

        public boolean hasAnyState(boolean allowOverwrite) {
            for (int i = 0; i < this.states.length; i++) {
                if (isSet(i, allowOverwrite)) {
                    return true;
                }
            }
            return false;
        }

        public boolean flagAt(int index) {
            return this.flags[index];
        }

        public int getType() {
            return this.state.type;
        }

        /**
         * The arrays and overwrite pass through the constructor again, so the arrays are re-cloned
         * and the overwrite rule is applied to the new group.
         */
        public Entry withState(String id) {
            ItemGroup group = this.state;
            return new Entry(group.copyWithId(id), this.overwrite, this.states, this.flags);
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Entry entry = (Entry) o;
            // The type field is left out of the comparison because it is derived from the group's
            // length.
            if (this.overwrite != entry.overwrite || !this.state.equals(entry.state) || !Arrays.equals(this.states, entry.states) || !Arrays.equals(this.flags, entry.flags)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The same four fields as equals are combined with multiplier 31, so equal entries get
            // equal hashes.
            return (((((this.state.hashCode() * 31) + (this.overwrite ? 1 : 0)) * 31) + Arrays.hashCode(this.states)) * 31) + Arrays.hashCode(this.flags);
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(KEY_STATE, this.state.toBundle());
            // FROM_BUNDLE reads these values back under the same keys.
            bundle.putIntArray(KEY_STATES, this.states);
            bundle.putBooleanArray(KEY_FLAGS, this.flags);
            bundle.putBoolean(KEY_OVERWRITE, this.overwrite);
            return bundle;
        }

        public boolean isOverwrite() {
            return this.overwrite;
        }

        public ItemGroup getState() {
            return this.state;
        }
    }
}
