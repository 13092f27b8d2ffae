/*
 * Runs DiffUtil over the inner items of two padded lists and then reports the changes to a
 * ListUpdateCallback in padded coordinates. calculateDiff compares only the items between leading
 * and trailing padding. dispatchDiff first reports changes in padding size, then replays the diff
 * shifted by the new leading padding. findNewPosition uses the same DiffResult to map an old
 * adapter position into the new list. The lists given to all three must be the same pair, because
 * the diff indexes only make sense against the lists it was computed from.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

class DiffUtilHelper {
    static <T> DiffUtil.DiffResult calculateDiff(final PaddedList<T> oldList, final PaddedList<T> newList, final DiffUtil.ItemCallback<T> itemCallback) {
        final int oldLeading = oldList.leadingPadding();
        final int newLeading = newList.leadingPadding();
        // Only the inner items are diffed. For example, size 10 with leading 2 and trailing 3
        // gives 5 items.
        final int oldSize = oldList.size() - oldLeading - oldList.trailingPadding();
        final int newSize = newList.size() - newLeading - newList.trailingPadding();
        // The true flag asks DiffUtil to detect moves, so onMoved can reach the callbacks below.
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override // androidx.recyclerview.widget.DiffUtil.Callback
            public int getNewListSize() {
                return newSize;
            }

            @Override // androidx.recyclerview.widget.DiffUtil.Callback
            public int getOldListSize() {
                return oldSize;
            }

            @Override // androidx.recyclerview.widget.DiffUtil.Callback
            public boolean areContentsTheSame(int i, int i2) {
                // DiffUtil indexes start at the first inner item, so the old side adds back its
                // leading padding. The new side adds positionOffset() instead.
                T obj = oldList.get(i + oldLeading);
                PaddedList<T> target = newList;
                T obj2 = target.get(i2 + target.positionOffset());
                // Identity also covers both items being null. A single null counts as different,
                // so itemCallback never receives null.
                if (obj == obj2) {
                    return true;
                }
                if (obj == null || obj2 == null) {
                    return false;
                }
                return itemCallback.areContentsTheSame(obj, obj2);
            }

            @Override // androidx.recyclerview.widget.DiffUtil.Callback
            public boolean areItemsTheSame(int i, int i2) {
                T obj = oldList.get(i + oldLeading);
                PaddedList<T> target = newList;
                T obj2 = target.get(i2 + target.positionOffset());
                if (obj == obj2) {
                    return true;
                }
                if (obj == null || obj2 == null) {
                    return false;
                }
                return itemCallback.areItemsTheSame(obj, obj2);
            }

            @Override // androidx.recyclerview.widget.DiffUtil.Callback
            public Object getChangePayload(int i, int i2) {
                T obj = oldList.get(i + oldLeading);
                PaddedList<T> target = newList;
                T obj2 = target.get(i2 + target.positionOffset());
                // With a null on either side there is no payload, and the itemCallback is not
                // asked for one.
                if (obj == null || obj2 == null) {
                    return null;
                }
                return itemCallback.getChangePayload(obj, obj2);
            }
        }, true);
    }

    static <T> void dispatchDiff(ListUpdateCallback listUpdateCallback, PaddedList<T> oldList, PaddedList<T> newList, DiffUtil.DiffResult diffResult) {
        int oldTrailing = oldList.trailingPadding();
        int newTrailing = newList.trailingPadding();
        int oldLeading = oldList.leadingPadding();
        int newLeading = newList.leadingPadding();
        // With no padding on either list, the diff positions already match the adapter, so they
        // are dispatched unchanged.
        if (oldTrailing == 0 && newTrailing == 0 && oldLeading == 0 && newLeading == 0) {
            diffResult.dispatchUpdatesTo(listUpdateCallback);
            return;
        }
        // Trailing padding is adjusted before leading padding so that oldList.size() still marks
        // the old end. An insert or removal at index 0 would shift it. For example, old size 10
        // with trailing 3 and new trailing 1 removes 2 items at position 8.
        if (oldTrailing > newTrailing) {
            int i = oldTrailing - newTrailing;
            listUpdateCallback.onRemoved(oldList.size() - i, i);
        } else if (oldTrailing < newTrailing) {
            listUpdateCallback.onInserted(oldList.size(), newTrailing - oldTrailing);
        }
        if (oldLeading > newLeading) {
            listUpdateCallback.onRemoved(0, oldLeading - newLeading);
        } else if (oldLeading < newLeading) {
            listUpdateCallback.onInserted(0, newLeading - oldLeading);
        }
        // Once the leading padding matches newLeading, every diff position lies after it, so the
        // diff is shifted by that amount.
        if (newLeading != 0) {
            diffResult.dispatchUpdatesTo(new OffsetCallback(newLeading, listUpdateCallback));
        } else {
            diffResult.dispatchUpdatesTo(listUpdateCallback);
        }
    }

    /**
     * Maps old padded position i to a position in newList. It falls back to clamping i when no
     * nearby old item survives the diff.
     */
    static int findNewPosition(DiffUtil.DiffResult diffResult, PaddedList oldList, PaddedList newList, int i) {
        int oldLeading = oldList.leadingPadding();
        int i2 = i - oldLeading;
        int size = oldList.size();
        int oldTrailing = oldList.trailingPadding();
        // Only positions inside the old inner range are probed. Padding positions go straight to
        // the clamp.
        if (i2 >= 0 && i2 < size - oldLeading - oldTrailing) {
            // Probe positions alternating around the old index until one maps into the new list
            for (int i3 = 0; i3 < 30; i3++) {
                // Offsets from i2 run 0, 0, +1, -1, +2, -2 and so on, reaching ±14 over the 30
                // tries.
                int i4 = i3 / 2 * (i3 % 2 == 1 ? -1 : 1) + i2;
                // Probes outside the stored items are skipped without calling the DiffResult.
                if (i4 >= 0 && i4 < oldList.storedCount()) {
                    try {
                        int convertOldPositionToNew = diffResult.convertOldPositionToNew(i4);
                        if (convertOldPositionToNew != -1) {
                            return convertOldPositionToNew + newList.positionOffset();
                        }
                    } catch (IndexOutOfBoundsException unused) {
                        // Out-of-range conversion ends probing entirely, and the result falls
                        // through to the clamp.
                        break;
                    }
                }
            }
        }
        // Clamps into the new list. For i=12 and a new size of 10, the result is 9. For an empty
        // new list, min gives -1 and max lifts it to 0.
        return Math.max(0, Math.min(i, newList.size() - 1));
    }

    /**
     * Wraps a callback and adds a fixed offset to every position. Counts and payloads pass through
     * unchanged.
     */
    static class OffsetCallback implements ListUpdateCallback {
        private final ListUpdateCallback delegate;
        private final int offset;

        OffsetCallback(int i, ListUpdateCallback listUpdateCallback) {
            this.offset = i;
            this.delegate = listUpdateCallback;
        }

        @Override // androidx.recyclerview.widget.ListUpdateCallback
        public void onInserted(int i, int i2) {
            this.delegate.onInserted(i + this.offset, i2);
        }

        @Override // androidx.recyclerview.widget.ListUpdateCallback
        public void onRemoved(int i, int i2) {
            this.delegate.onRemoved(i + this.offset, i2);
        }

        @Override // androidx.recyclerview.widget.ListUpdateCallback
        public void onMoved(int i, int i2) {
            ListUpdateCallback listUpdateCallback = this.delegate;
            int i3 = this.offset;
            // Both the source and the target of a move are shifted.
            listUpdateCallback.onMoved(i + i3, i2 + i3);
        }

        @Override // androidx.recyclerview.widget.ListUpdateCallback
        public void onChanged(int i, int i2, Object obj) {
            this.delegate.onChanged(i + this.offset, i2, obj);
        }
    }
}
