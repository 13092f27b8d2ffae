/*
 * Two singleton strategies that read, copy, freeze and merge a list stored at a raw field offset
 * inside a target object, using UnsafeAccess to read and replace that field. MessageStrategy works
 * only on ListSupport.Stub lists; ArrayStrategy also handles ordinary lists, Collections
 * unmodifiable wrappers, ReadOnlyList and AccessibilityManagerCompat. getList returns a list that
 * is changed in place, replacing a frozen one by a copy first; mergeFrom appends the source's
 * elements; makeImmutable freezes or wraps the stored list. Every method casts the stored object
 * without checking, so the offset must point at a field already holding a list of the expected
 * kind.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListFieldStrategy
{
    private static final ListFieldStrategy ARRAY_STRATEGY;
    private static final ListFieldStrategy MESSAGE_STRATEGY;
    
    static ListFieldStrategy messageStrategy() {
        return ListFieldStrategy.MESSAGE_STRATEGY;
    }
    
    static ListFieldStrategy arrayStrategy() {
        return ListFieldStrategy.ARRAY_STRATEGY;
    }
    
    /**
     * Private constructor: only the nested strategies can subclass, and the static block below
     * creates exactly one of each.
     */
    private ListFieldStrategy() {
    }
    
    abstract void makeImmutable(Object target, long offset);
    
    abstract <L> List<L> getList(Object target, long offset);
    
    abstract <E> void mergeFrom(Object target, Object source, long offset);
    
    static {
        ARRAY_STRATEGY = new ArrayStrategy();
        MESSAGE_STRATEGY = new MessageStrategy();
    }
    
    static final class MessageStrategy extends ListFieldStrategy
    {
        private MessageStrategy() {
            super();
        }
        
        @Override
        <L> List<L> getList(final Object target, final long offset) {
            final ListSupport.Stub messageList = getMessageList(target, offset);
            if (!messageList.isModifiable()) {
                final int size = messageList.size();
                // Empty lists get capacity 10, others double: a frozen list of 4 elements is
                // copied into one with room for 8.
                final ListSupport.Stub copy = messageList.copyWithCapacity((size == 0) ? 10 : (size * 2));
                // The copy is written back into the field so later reads and writes reach the same
                // list.
                UnsafeAccess.putObject(target, offset, copy);
                return copy;
            }
            return messageList;
        }
        
        @Override
        void makeImmutable(final Object target, final long offset) {
            // Freezes the stub in place; the field keeps pointing at the same object.
            getMessageList(target, offset).makeImmutable();
        }
        
        @Override
        <E> void mergeFrom(final Object target, final Object source, final long offset) {
            final ListSupport.Stub messageList = getMessageList(target, offset);
            final ListSupport.Stub messageList2 = getMessageList(source, offset);
            final int size = messageList.size();
            final int size2 = messageList2.size();
            ListSupport.Stub merged = messageList;
            // Elements are appended only when both lists are non-empty; a frozen target is first
            // copied with room for both, e.g. 3 plus 2 gives capacity 5.
            if (size > 0 && size2 > 0) {
                if (!messageList.isModifiable()) {
                    merged = messageList.copyWithCapacity(size + size2);
                }
                merged.addAll(messageList2);
            }
            // If the target was empty the field now holds the source's own list object, shared
            // rather than copied; if the source was empty the target list stays as it was, frozen
            // or not.
            UnsafeAccess.putObject(target, offset, (size > 0) ? merged : messageList2);
        }
        
        static <E> ListSupport.Stub<E> getMessageList(final Object target, final long offset) {
            return (ListSupport.Stub)UnsafeAccess.getObject(target, offset);
        }
    }
    
    static final class ArrayStrategy extends ListFieldStrategy
    {
        /**
         * Class of the wrapper Collections.unmodifiableList returns for an empty list; only lists
         * of this class or its subclasses are treated as already wrapped.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS;
        
        private ArrayStrategy() {
            super();
        }
        
        @Override
        <L> List<L> getList(final Object target, final long offset) {
            // Always leaves room for 10 more elements when a copy has to be made.
            return ensureMutable(target, offset, 10);
        }
        
        @Override
        void makeImmutable(final Object target, final long offset) {
            final List list = (List)UnsafeAccess.getObject(target, offset);
            List immutable;
            // AccessibilityManagerCompat lists are swapped for their immutableView; already
            // wrapped lists are left alone; stubs that are also TypedList are frozen in place; any
            // other list is wrapped.
            if (list instanceof AccessibilityManagerCompat) {
                immutable = ((AccessibilityManagerCompat)list).immutableView();
            }
            else {
                if (ArrayStrategy.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                    return;
                }
                if (list instanceof TypedList && list instanceof ListSupport.Stub) {
                    final ListSupport.Stub stub = (ListSupport.Stub)list;
                    if (stub.isModifiable()) {
                        stub.makeImmutable();
                    }
                    return;
                }
                immutable = Collections.unmodifiableList((List<?>)list);
            }
            UnsafeAccess.putObject(target, offset, immutable);
        }
        
        /**
         * Returns a list that can be appended to and stores it in the field when it replaces the
         * old one. Cases are checked in order, so an empty list, even a wrapped one, is always
         * swapped for a new list of capacity extraCapacity. A non-empty wrapped list of 3 with
         * extraCapacity 10 becomes an ArrayList copy with capacity 13. A ReadOnlyList is copied
         * into a new AccessibilityEventCompat$ContentChangeType. A frozen stub is copied, and any
         * other list is returned unchanged.
         */
        private static <L> List<L> ensureMutable(final Object target, final long offset, final int extraCapacity) {
            final List list = readList(target, offset);
            List<L> result;
            if (list.isEmpty()) {
                if (list instanceof AccessibilityManagerCompat) {
                    result = (List<L>)new AccessibilityEventCompat$ContentChangeType(extraCapacity);
                }
                else if (list instanceof TypedList && list instanceof ListSupport.Stub) {
                    result = ((ListSupport.Stub)list).copyWithCapacity(extraCapacity);
                }
                else {
                    result = new ArrayList<L>(extraCapacity);
                }
                UnsafeAccess.putObject(target, offset, result);
            }
            else if (ArrayStrategy.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                final ArrayList<L> copy = new ArrayList<L>(list.size() + extraCapacity);
                copy.addAll(list);
                UnsafeAccess.putObject(target, offset, copy);
                result = copy;
            }
            else if (list instanceof ReadOnlyList) {
                final AccessibilityEventCompat$ContentChangeType copy = new AccessibilityEventCompat$ContentChangeType(list.size() + extraCapacity);
                copy.addAll((ReadOnlyList)list);
                UnsafeAccess.putObject(target, offset, copy);
                result = (List<L>)copy;
            }
            else {
                result = (List<L>)list;
                if (list instanceof TypedList && list instanceof ListSupport.Stub) {
                    final ListSupport.Stub stub = (ListSupport.Stub)list;
                    if (!stub.isModifiable()) {
                        result = stub.copyWithCapacity(list.size() + extraCapacity);
                        UnsafeAccess.putObject(target, offset, result);
                    }
                }
            }
            return result;
        }
        
        @Override
        <E> void mergeFrom(final Object target, final Object source, final long offset) {
            final List list = readList(source, offset);
            // Room is reserved for the source's size, so the addAll below fits without further
            // growth; a frozen target is turned into a mutable copy even when the source turns out
            // to be empty.
            final List<E> list2 = ensureMutable(target, offset, list.size());
            final int size = list2.size();
            final int size2 = list.size();
            if (size > 0 && size2 > 0) {
                list2.addAll(list);
            }
            // When the target was empty, the fresh list ensureMutable just stored is replaced by
            // the source's own list object, so both objects share it; e.g. target [a,b] and source
            // [c] leave the target with [a,b,c].
            UnsafeAccess.putObject(target, offset, (size > 0) ? list2 : list);
        }
        
        static <E> List<E> readList(final Object target, final long offset) {
            return (List<E>)UnsafeAccess.getObject(target, offset);
        }
        
        static {
            UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList((List<?>)Collections.emptyList()).getClass();
        }
    }
}
