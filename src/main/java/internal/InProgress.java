/*
 * Handles list-valued fields reached by object and field offset: makeImmutableListAt replaces the
 * list at an offset with a read-only form, and mergeListsAt appends the second object's list onto
 * the first object's. Both go through FieldAccess.getObject and putObject with the same object and
 * offset, and both treat three kinds of list differently: ImmutableSentinelList, lists that are
 * both PrimitiveCollectionMarker and AntContinuousScanController$ChannelEventDispatcher, and all
 * others.
 */
package internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class InProgress extends BackgroundScanState$BundleData {

    /**
     * Class of the JDK unmodifiable wrapper around an empty list; lists of this class or a
     * subclass are treated as already read-only.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private InProgress() {
        super(null);
    }

    InProgress(AccessMarker marker) {
        this();
    }

    @Override
    final void makeImmutableListAt(Object obj, long j) {
        List arrayList;
        List list = (List) FieldAccess.getObject(obj, j);
        // Sentinel lists supply their own read-only view, dispatcher lists are frozen in place
        // rather than replaced, and other lists get a JDK unmodifiable wrapper.
        if (list instanceof ImmutableSentinelList) {
            arrayList = ((ImmutableSentinelList) list).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if (!(list instanceof PrimitiveCollectionMarker) || !(list instanceof AntContinuousScanController$ChannelEventDispatcher)) {
                arrayList = Collections.unmodifiableList(list);
            } else {
                AntContinuousScanController$ChannelEventDispatcher arraylist = (AntContinuousScanController$ChannelEventDispatcher) list;
                if (arraylist.isModifiable()) {
                    arraylist.makeImmutable();
                    return;
                }
                return;
            }
        }
        FieldAccess.putObject(obj, j, arrayList);
    }

    @Override
    final void mergeListsAt(Object obj, Object obj2, long j) {
        List list;
        List list2 = (List) FieldAccess.getObject(obj2, j);
        int size = list2.size();
        List list3 = (List) FieldAccess.getObject(obj, j);
        List list4 = list2;
        // An empty target is replaced with a new mutable list sized for the source, so the later
        // append never writes into a sentinel or read-only list.
        if (list3.isEmpty()) {
            if (list3 instanceof ImmutableSentinelList) {
                list3 = new ResizableList(size);
            } else if (!(list3 instanceof PrimitiveCollectionMarker) || !(list3 instanceof AntContinuousScanController$ChannelEventDispatcher)) {
                list3 = new ArrayList(size);
            } else {
                list3 = ((AntContinuousScanController$ChannelEventDispatcher) list3).mutableCopyWithCapacity(size);
            }
            FieldAccess.putObject(obj, j, list3);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list3.getClass())) {
            ArrayList arrayList = new ArrayList(list3.size() + size);
            arrayList.addAll(list3);
            FieldAccess.putObject(obj, j, arrayList);
            list3 = arrayList;
        } else if (list3 instanceof CopyableList) {
            ResizableList integerArrayList = new ResizableList(list3.size() + size);
            // Inserts the old contents at index 0 of the new list, so the source elements are
            // appended after them.
            integerArrayList.addAll(integerArrayList.size(), (CopyableList) list3);
            FieldAccess.putObject(obj, j, integerArrayList);
            list3 = integerArrayList;
        } else if ((list3 instanceof PrimitiveCollectionMarker) && (list3 instanceof AntContinuousScanController$ChannelEventDispatcher)) {
            AntContinuousScanController$ChannelEventDispatcher arraylist = (AntContinuousScanController$ChannelEventDispatcher) list3;
            if (!arraylist.isModifiable()) {
                list3 = arraylist.mutableCopyWithCapacity(list3.size() + size);
                FieldAccess.putObject(obj, j, list3);
            }
        }
        // When the target is empty, the source list object itself is stored, so both objects share
        // it; e.g. sizes 0 and 2 store the source, sizes 3 and 2 append to give 5.
        int size2 = list3.size();
        int size3 = list4.size();
        if (size2 > 0 && size3 > 0) {
            list3.addAll(list4);
            list = list3;
        } else if (size2 > 0) {
            list = list3;
        } else {
            list = list4;
        }
        FieldAccess.putObject(obj, j, list);
    }
}
