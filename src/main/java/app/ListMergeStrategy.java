/*
 * Merges and freezes list fields reached by raw offset through FieldAccess. merge appends the
 * second object's list to the first's, first swapping a read-only target for a writable copy sized
 * for both. normalize swaps the field for a read-only form. Both methods require each field to
 * hold a non-null list, since size and isEmpty are called on it directly.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListMergeStrategy extends ListFieldSchema {
    private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListMergeStrategy() {
        super(null);
    }

    @Override
    final void merge(Object obj, Object obj2, long offset) {
        List list = (List) FieldAccess.getObject(obj2, offset);
        int size = list.size();
        List mutatedList = (List) FieldAccess.getObject(obj, offset);
        if (mutatedList.isEmpty()) {
            if (mutatedList instanceof ViewableList) {
                mutatedList = new ContentCardsActivity(size);
            } else {
                if (!(mutatedList instanceof BaseContentCardView) || !(mutatedList instanceof ResizableList)) {
                    mutatedList = new ArrayList(size);
                } else {
                    mutatedList = ((ResizableList) mutatedList).withCapacity(size);
                }
            }
            FieldAccess.putObject(obj, offset, mutatedList);
        } else if (unmodifiableListClass.isAssignableFrom(mutatedList.getClass())) {
            List arrayList = new ArrayList(mutatedList.size() + size);
            arrayList.addAll(mutatedList);
            FieldAccess.putObject(obj, offset, arrayList);
            mutatedList = arrayList;
        } else if (mutatedList instanceof CopyableList) {
            ContentCardsActivity copy = new ContentCardsActivity(mutatedList.size() + size);
            copy.addAll(copy.size(), (CopyableList) mutatedList);
            FieldAccess.putObject(obj, offset, copy);
            mutatedList = copy;
        } else if ((mutatedList instanceof BaseContentCardView) && (mutatedList instanceof ResizableList)) {
            ResizableList resizableList = (ResizableList) mutatedList;
            if (!resizableList.isModifiable()) {
                mutatedList = resizableList.withCapacity(mutatedList.size() + size);
                FieldAccess.putObject(obj, offset, mutatedList);
            }
        }
        // Example: a target [a] held in an unmodifiable wrapper and a source [b, c] give an
        // ArrayList of capacity 3 holding [a], which addAll below turns into [a, b, c].
        size = mutatedList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            mutatedList.addAll(list);
        }
        // When the target had no elements, the source list object itself is written to the field,
        // replacing the empty list stored above, so both objects then reference the same list.
        FieldAccess.putObject(obj, offset, size > 0 ? mutatedList : list);
    }

    @Override
    final void normalize(Object obj, long offset) {
        List list = (List) FieldAccess.getObject(obj, offset);
        if (list instanceof ViewableList) {
            list = ((ViewableList) list).unmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Lists of both types are frozen in place by makeImmutable, so the field keeps the
            // same reference and nothing is written back.
            if ((list instanceof BaseContentCardView) && (list instanceof ResizableList)) {
                ResizableList resizableList = (ResizableList) list;
                if (resizableList.isModifiable()) {
                    resizableList.makeImmutable();
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            // The list is already of the unmodifiable wrapper class, so repeated normalize calls
            // stop here and leave the field untouched.
            return;
        }
        FieldAccess.putObject(obj, offset, list);
    }

    ListMergeStrategy(BrazeBaseFragmentActivity brazeBaseFragmentActivity) {
        this();
    }
}
