/*
 * Merges and freezes list-valued fields that are reached by raw memory offset through
 * UnsafeAccess. When merging, the target's list is first turned into a writable list of a matching
 * kind, then the source elements are appended. When freezing, each list kind is made read-only in
 * its own way. LazyStrings become an unmodifiable view, primitive copyable lists are frozen in
 * place, and every other list is wrapped with Collections.unmodifiableList.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;

final class DefaultListFieldAccess extends ListFieldAccess {
    /**
     * Runtime class of a Collections.unmodifiableList wrapper; isAssignableFrom against it detects
     * lists whose class is or extends that wrapper.
     */
    private static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private DefaultListFieldAccess() {
        super(null);
    }

    // Merges the list stored at offset in source into the list stored at the same offset in target.
    @Override
    final void mergeListAt(Object target, Object source, long offset) {
        // Both fields must already hold non-null lists, since size() is called on each without a
        // check.
        java.util.List source2 = (java.util.List) UnsafeAccess.getObject(source, offset);
        int source2Size = source2.size();
        java.util.List vehicle = (java.util.List) UnsafeAccess.getObject(target, offset);
        // An empty target is swapped for a fresh empty list of the matching kind, sized to the
        // source's element count.
        if (vehicle.isEmpty()) {
            if (vehicle instanceof LazyStrings) {
                vehicle = new LazyStringArray(source2Size);
            } else if ((vehicle instanceof PrimitiveListMarker) && (vehicle instanceof CopyableList)) {
                vehicle = ((CopyableList) vehicle).copyWithCapacity(source2Size);
            } else {
                vehicle = new ArrayList(source2Size);
            }
            UnsafeAccess.putObject(target, offset, vehicle);
        } else {
            java.util.AbstractList result;
            // A read-only wrapper cannot take addAll, so its contents are copied into an ArrayList
            // with room for both lists, and that copy is stored back.
            if (unmodifiableListClass.isAssignableFrom(vehicle.getClass())) {
                ArrayList result2 = new ArrayList(vehicle.size() + source2Size);
                result = result2;
                result2.addAll(vehicle);
                UnsafeAccess.putObject(target, offset, result);
                vehicle = result;
            } else if (vehicle instanceof UnmodifiableLazyStrings) {
                result = new LazyStringArray(vehicle.size() + source2Size);
                result.addAll(result.size(), (UnmodifiableLazyStrings) vehicle);
                UnsafeAccess.putObject(target, offset, result);
                vehicle = result;
            } else {
                // A frozen primitive copyable list is replaced by a mutable copy; one that is
                // already mutable is kept and appended to in place.
                if ((vehicle instanceof PrimitiveListMarker) && (vehicle instanceof CopyableList)) {
                    CopyableList copyableList = (CopyableList) vehicle;
                    if (!copyableList.isMutable()) {
                        vehicle = copyableList.copyWithCapacity(vehicle.size() + source2Size);
                        UnsafeAccess.putObject(target, offset, vehicle);
                    }
                }
            }
        }
        // Sizes are read after any replacement. With target [x] and source [a, b], the target
        // becomes [x, a, b]. With an empty target, the field ends up holding the source list
        // object itself, and any fresh empty list made above is overwritten. With an empty source,
        // the target is left as it is.
        int vehicleSize = vehicle.size();
        int sourceSize = source2.size();
        if (vehicleSize > 0 && sourceSize > 0) {
            vehicle.addAll(source2);
        }
        UnsafeAccess.putObject(target, offset, vehicleSize > 0 ? vehicle : source2);
    }

    // Replaces the list stored at offset in target with an immutable form of it.
    @Override
    final void makeImmutableListAt(Object target, long offset) {
        // A list already wrapped by Collections.unmodifiableList is left untouched, and a
        // primitive copyable list is frozen in place rather than wrapped. In both cases the field
        // keeps the same object.
        java.util.List list = (java.util.List) UnsafeAccess.getObject(target, offset);
        java.util.List result;
        if (list instanceof LazyStrings) {
            result = ((LazyStrings) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if (!(list instanceof PrimitiveListMarker)) {
                result = Collections.unmodifiableList(list);
            } else if (!(list instanceof CopyableList)) {
                result = Collections.unmodifiableList(list);
            } else {
                CopyableList result2 = (CopyableList) list;
                if (result2.isMutable()) {
                    result2.freeze();
                }
                return;
            }
        }
        UnsafeAccess.putObject(target, offset, result);
    }

    /**
     * Like the private constructor, this passes null to the superclass.
     */
    DefaultListFieldAccess(ListFieldAccessKey key) {
        super(null);
    }
}
