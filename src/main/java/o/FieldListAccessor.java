/*
 * Reads, grows, merges and freezes List fields stored inside other objects at a raw offset, always
 * through UnsafeMemory getObject and putObject with the object and offset j. There are two
 * singleton strategies. The legacy one handles plain lists, JDK unmodifiable lists, string-value
 * lists and primitive field lists by copying them into growable types. The managed one treats
 * every field as an InternalSupport.FieldList and relies on its isModifiable,
 * mutableCopyWithCapacity and makeImmutable. Whenever either strategy swaps a list, it writes the
 * replacement back into the same slot, so callers must re-read the field rather than keep an old
 * reference.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class FieldListAccessor {
    private static final FieldListAccessor LEGACY = new LegacyListAccessor();
    private static final FieldListAccessor MANAGED = new ManagedListAccessor();

    /**
     * Private, so only the two nested strategy classes can extend it.
     */
    private FieldListAccessor() {
    }

    abstract void makeImmutable(Object obj, long j);

    abstract <E> void mergeFrom(Object obj, Object obj2, long j);

    abstract <L> List<L> mutableListAt(Object obj, long j);

    static FieldListAccessor managed() {
        return MANAGED;
    }

    static FieldListAccessor legacy() {
        return LEGACY;
    }

    static final class LegacyListAccessor extends FieldListAccessor {
        /**
         * The class of the JDK wrapper that Collections.unmodifiableList returns, computed once
         * from an empty list and used to recognize lists that are already read-only.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private LegacyListAccessor() {
            super();
        }

        @Override
        void makeImmutable(Object obj, long j) {
            List list = (List) UnsafeMemory.getObject(obj, j);
            // String-value lists are replaced with their own unmodifiable view rather than with a
            // JDK wrapper.
            if (list instanceof StringValueList) {
                list = ((StringValueList) list).unmodifiableView();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // The list is already wrapped, so nothing is written back.
                return;
            } else {
                // A list that is both a PrimitiveElementList and a FieldList is frozen in place
                // and the slot is left alone. Any other list, including one that has only one of
                // those two types, gets a JDK unmodifiable wrapper.
                if (!(list instanceof PrimitiveElementList) || !(list instanceof InternalSupport.FieldList)) {
                    list = Collections.unmodifiableList(list);
                } else {
                    InternalSupport.FieldList fieldList = (InternalSupport.FieldList) list;
                    if (fieldList.isModifiable()) {
                        fieldList.makeImmutable();
                        return;
                    }
                    return;
                }
            }
            // Reached only when the list was replaced, so the field now points at the read-only
            // version.
            UnsafeMemory.putObject(obj, j, list);
        }

        // Returns the stored list if it can grow; otherwise stores and returns a growable copy with room for i more elements.
        private static <L> List<L> resolveList(Object obj, long j, int i) {
            List list = readList(obj, j);
            // An empty list of any kind is swapped for a new empty growable list of capacity i
            // that matches its kind, so nothing needs copying.
            if (list.isEmpty()) {
                if (list instanceof StringValueList) {
                    list = new StringValueArrayList(i);
                } else if (list instanceof PrimitiveElementList && list instanceof InternalSupport.FieldList) {
                    list = ((InternalSupport.FieldList) list).mutableCopyWithCapacity(i);
                } else {
                    list = new ArrayList<>(i);
                }
                UnsafeMemory.putObject(obj, j, list);
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // For example, an unmodifiable list of 3 elements with i = 10 becomes an ArrayList
                // with capacity 13 that holds those 3 elements.
                ArrayList copy = new ArrayList<>(list.size() + i);
                copy.addAll(list);
                UnsafeMemory.putObject(obj, j, copy);
                list = copy;
            } else if (list instanceof ReadOnlyStringValueList) {
                StringValueArrayList copy = new StringValueArrayList(list.size() + i);
                copy.addAll((ReadOnlyStringValueList) list);
                UnsafeMemory.putObject(obj, j, copy);
                list = copy;
            } else if (list instanceof PrimitiveElementList && list instanceof InternalSupport.FieldList) {
                InternalSupport.FieldList fieldList = (InternalSupport.FieldList) list;
                // A primitive field list that is still modifiable is returned as it is. A plain
                // mutable list that matches no branch is also returned unchanged.
                if (!fieldList.isModifiable()) {
                    list = fieldList.mutableCopyWithCapacity(list.size() + i);
                    UnsafeMemory.putObject(obj, j, list);
                }
            }
            return list;
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long j) {
            // Leaves room for 10 more elements if a copy has to be made.
            return resolveList(obj, j, 10);
        }

        @Override
        <E> void mergeFrom(Object obj, Object obj2, long j) {
            // The source list is read from obj2 at the same offset, so both objects must share the
            // same field layout.
            List readList = readList(obj2, j);
            // Growth is sized by the source length, so a copy made here can take every source
            // element without resizing.
            List resolveList = resolveList(obj, j, readList.size());
            int size = resolveList.size();
            int size2 = readList.size();
            if (size > 0 && size2 > 0) {
                resolveList.addAll(readList);
            }
            // When the target was empty, the source list object itself is stored into obj, so both
            // objects then share one list. For example, target size 0 and source size 4 leaves obj
            // pointing at obj2's list. Otherwise the grown target is stored back.
            if (size > 0) {
                readList = resolveList;
            }
            UnsafeMemory.putObject(obj, j, readList);
        }

        static <E> List<E> readList(Object obj, long j) {
            return (List) UnsafeMemory.getObject(obj, j);
        }
    }

    static final class ManagedListAccessor extends FieldListAccessor {
        private ManagedListAccessor() {
            super();
        }

        @Override
        void makeImmutable(Object obj, long j) {
            // Freezes the FieldList in place; the field slot is never rewritten.
            readProtoList(obj, j).makeImmutable();
        }

        @Override
        <E> void mergeFrom(Object obj, Object obj2, long j) {
            InternalSupport.FieldList readProtoList = readProtoList(obj, j);
            InternalSupport.FieldList readProtoList2 = readProtoList(obj2, j);
            int size = readProtoList.size();
            int size2 = readProtoList2.size();
            if (size > 0 && size2 > 0) {
                // A copy is made only when both sides have elements and the target is frozen, and
                // it gets room for both; for example, 3 + 5 gives capacity 8.
                if (!readProtoList.isModifiable()) {
                    readProtoList = readProtoList.mutableCopyWithCapacity(size2 + size);
                }
                readProtoList.addAll(readProtoList2);
            }
            // Follows the same sharing rule as the legacy merge: an empty target takes the
            // source's list object itself.
            if (size > 0) {
                readProtoList2 = readProtoList;
            }
            UnsafeMemory.putObject(obj, j, readProtoList2);
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long j) {
            InternalSupport.FieldList readProtoList = readProtoList(obj, j);
            // A modifiable list is returned directly. A frozen one is copied with double its size,
            // or 10 when empty; for example, size 6 gives capacity 12.
            if (!readProtoList.isModifiable()) {
                int size = readProtoList.size();
                InternalSupport.FieldList copy = readProtoList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                UnsafeMemory.putObject(obj, j, copy);
                return copy;
            }
            return readProtoList;
        }

        static <E> InternalSupport.FieldList<E> readProtoList(Object obj, long j) {
            return (InternalSupport.FieldList) UnsafeMemory.getObject(obj, j);
        }
    }
}
