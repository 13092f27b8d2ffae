/*
 * Builds a ReadOnlyList by appending non-null items to an array inherited from ArrayBuilderBase,
 * which starts with capacity 4. build() hands the current array and size to the list and marks the
 * array shared. Because of that flag, a later add() copies the array before writing, so a list
 * that was already built does not change.
 */
package o;

import java.util.Arrays;

public final class ItemListBuilder extends ArrayBuilderBase {
    public ItemListBuilder() {
        super(4);
    }

    public final ReadOnlyList build() {
        // later adds copy the array instead of writing into it
        this.contentsShared = true;
        return ReadOnlyList.fromArray(this.contents, this.size);
    }

    public final ItemListBuilder add(Object item) {
        // rejects null
        item.getClass();
        int required = this.size + 1;
        Object[] current = this.contents;
        int length = current.length;
        // When the array is full, for example size 4 with capacity 4, it grows to grownCapacity(4,
        // 5). A shared array that still has room is cloned at its same length instead.
        if (length < required) {
            this.contents = Arrays.copyOf(current, ArrayBuilderBase.grownCapacity(length, required));
            this.contentsShared = false;
        } else if (this.contentsShared) {
            this.contents = current.clone();
            this.contentsShared = false;
        }
        Object[] target = this.contents;
        int index = this.size;
        this.size = index + 1;
        target[index] = item;
        return this;
    }
}
