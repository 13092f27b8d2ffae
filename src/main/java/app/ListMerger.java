/*
 * Handles list fields reached by raw memory offset through UnsafeFields. mergeLists folds the list
 * stored in one object into the list at the same offset in another, swapping read-only lists for
 * growable ones first. makeImmutable later replaces or freezes the stored list so it can no longer
 * change.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListMerger extends ListFieldHandler {
    /**
     * This is the runtime class of the JDK read-only list wrapper. The isAssignableFrom checks use
     * it to spot lists that would reject addAll.
     */
    private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListMerger() {
        super(null);
    }

    /**
     * The marker is ignored, and both constructors pass null to the superclass.
     */
    ListMerger(AccessMarker marker) {
        this();
    }

    // Appends the list stored at offset in target to the one stored at offset in obj, copying read-only lists first.
    @Override
    final void mergeLists(Object obj, Object target, long offset) {
        List other = (List) UnsafeFields.getObject(target, offset);
        int size = other.size();
        List merged = (List) UnsafeFields.getObject(obj, offset);
        // An empty destination is replaced by a new list of a matching kind, sized to the incoming
        // list.
        if (merged.isEmpty()) {
            if (merged instanceof LazyList) {
                merged = new LazyArrayList(size);
            } else if ((merged instanceof SpecializedList) && (merged instanceof ResizableList)) {
                merged = ((ResizableList) merged).copyWithCapacity(size);
            } else {
                merged = new ArrayList(size);
            }
            UnsafeFields.putObject(obj, offset, merged);
        } else {
            if (unmodifiableListClass.isAssignableFrom(merged.getClass())) {
                // The capacity covers both lists, so addAll needs no regrowth. With 3 existing and
                // 2 incoming elements, it is 5.
                ArrayList copy = new ArrayList(merged.size() + size);
                copy.addAll(merged);
                UnsafeFields.putObject(obj, offset, copy);
                merged = copy;
            } else if (merged instanceof ReadOnlyLazyList) {
                LazyArrayList lazyCopy = new LazyArrayList(merged.size() + size);
                // lazyCopy is still empty here, so its size is 0 and the elements go in at the
                // start.
                lazyCopy.addAll(lazyCopy.size(), (ReadOnlyLazyList) merged);
                UnsafeFields.putObject(obj, offset, lazyCopy);
                merged = lazyCopy;
            } else if ((merged instanceof SpecializedList) && (merged instanceof ResizableList)) {
                ResizableList resizable = (ResizableList) merged;
                // Modifiable specialized lists are kept and appended to in place.
                if (!resizable.isModifiable()) {
                    merged = resizable.copyWithCapacity(merged.size() + size);
                    UnsafeFields.putObject(obj, offset, merged);
                }
            }
        }
        // After the steps above, the field holds merged if merged has elements. Otherwise it holds
        // target's list object itself. With an empty merged and an incoming [a, b], both objects
        // then reference the same list instance, and the list made above is dropped.
        int size2 = merged.size();
        int size3 = other.size();
        if (size2 > 0 && size3 > 0) {
            merged.addAll(other);
        }
        if (size2 > 0) {
            other = merged;
        }
        UnsafeFields.putObject(obj, offset, other);
    }

    @Override
    final void makeImmutable(Object obj, long j) {
        List immutable;
        List list = (List) UnsafeFields.getObject(obj, j);
        if (list instanceof LazyList) {
            immutable = ((LazyList) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof SpecializedList) && (list instanceof ResizableList)) {
                ResizableList resizable = (ResizableList) list;
                if (resizable.isModifiable()) {
                    resizable.freeze();
                    return;
                }
                return;
            }
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeFields.putObject(obj, j, immutable);
    }
}
