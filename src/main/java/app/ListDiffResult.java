/*
 * Holds an old and a new list of CollectionsListResponse items along with an optional DiffUtil
 * result, and replays the change onto a RecyclerView adapter or any ListUpdateCallback. The
 * factory methods cover four cases: the same list on both sides, only a new list, only an old
 * list, or a computed diff. A diff, when present, is dispatched as it is. Without one, dispatch
 * reports at most a whole-list insert or a whole-list removal.
 */
package app;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ListDiffResult {
    final DiffUtil.DiffResult diffResult;
    final List<? extends CollectionsListResponse<?>> newList;
    final List<? extends CollectionsListResponse<?>> oldList;

    static ListDiffResult ofSame(List<? extends CollectionsListResponse<?>> list) {
        // A null list becomes empty here so dispatch can call isEmpty. ofNew and ofOld do not do
        // this, so they need non-null input.
        if (list == null) {
            list = Collections.emptyList();
        }
        return new ListDiffResult(list, list, null);
    }

    static ListDiffResult ofNew(List<? extends CollectionsListResponse<?>> list) {
        return new ListDiffResult(Collections.emptyList(), list, null);
    }

    static ListDiffResult ofOld(List<? extends CollectionsListResponse<?>> list) {
        return new ListDiffResult(list, Collections.emptyList(), null);
    }

    static ListDiffResult of(List<? extends CollectionsListResponse<?>> list, List<? extends CollectionsListResponse<?>> list2, DiffUtil.DiffResult diffResult2) {
        return new ListDiffResult(list, list2, diffResult2);
    }

    private ListDiffResult(List<? extends CollectionsListResponse<?>> list, List<? extends CollectionsListResponse<?>> list2, DiffUtil.DiffResult diffResult2) {
        this.oldList = list;
        this.newList = list2;
        this.diffResult = diffResult2;
    }

    public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
        // Wraps the adapter so that its notify calls receive the same events as a plain callback
        // would.
        dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
    }

    public void dispatchUpdatesTo(ListUpdateCallback listUpdateCallback) {
        DiffUtil.DiffResult diffResult2 = this.diffResult;
        if (diffResult2 != null) {
            diffResult2.dispatchUpdatesTo(listUpdateCallback);
        } else if (!this.newList.isEmpty() || this.oldList.isEmpty()) {
            List<? extends CollectionsListResponse<?>> list = this.newList;
            if (!list.isEmpty() && this.oldList.isEmpty()) {
                // For example, an empty old list and a new list of 3 items give onInserted(0, 3).
                listUpdateCallback.onInserted(0, list.size());
            }
        } else {
            List<? extends CollectionsListResponse<?>> list2 = this.oldList;
            // For example, an old list of 4 items and an empty new list give onRemoved(0, 4).
            listUpdateCallback.onRemoved(0, list2.size());
        }
    }
}
