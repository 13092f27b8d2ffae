/*
 * Decides how a list stored in an object under a long key n is made mutable, merged and frozen,
 * with one shared strategy for ordinary lists and one for Utf8Helper.Default lists. Both
 * strategies read the stored list with findFragmentByWho.getObject and write back with
 * findFragmentByWho.values. An operation changes what o holds by storing a replacement list, not
 * only by returning one. mutableListAt swaps an empty or read-only list for a writable one first;
 * mergeLists adds o2's list to o's.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

abstract class ListStrategy {
    private static final ListStrategy ARRAY_LIST = new ArrayListStrategy();
    private static final ListStrategy MESSAGE_LIST = new MessageListStrategy();

    /**
     * The private constructor leaves the two nested strategies as the only subclasses.
     */
    private ListStrategy() {
    }

    static ListStrategy arrayListStrategy() {
        return ARRAY_LIST;
    }

    static ListStrategy messageListStrategy() {
        return MESSAGE_LIST;
    }

    abstract void makeImmutable(final Object o, final long n);

    abstract <L> void mergeLists(final Object o, final Object o2, final long n);

    abstract <L> List<L> mutableListAt(final Object o, final long n);
    
    static final class ArrayListStrategy extends ListStrategy
    {
        private static final Class<?> UNMODIFIABLE_LIST_CLASS;
        
        static {
            // Captures the runtime class of an unmodifiableList wrapper, so a stored list already
            // wrapped that way is recognized by class check.
            UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList((List<?>)Collections.emptyList()).getClass();
        }

        private ArrayListStrategy() {
            super();
        }
        
        static <E> List<E> listAt(final Object o, final long n) {
            return (List<E>)findFragmentByWho.getObject(o, n);
        }
        
        @Override
        <E> void mergeLists(final Object o, final Object o2, final long n) {
            // The source comes from o2; o's list is made writable with room for the source's size
            // beyond its own.
            final List listAt = listAt(o2, n);
            final List mutableListAt = this.mutableListAt(o, n, listAt.size());
            final int size = mutableListAt.size();
            final int size2 = listAt.size();
            // Elements are appended only when both lists are non-empty; for example, target [a]
            // and source [b, c] leave [a, b, c].
            if (size > 0 && size2 > 0) {
                mutableListAt.addAll((Collection<? extends E>)listAt);
            }
            List<? extends E> list;
            // An empty target leaves o storing o2's list; otherwise o keeps its extended list.
            if (size > 0) {
                list = (List<? extends E>)mutableListAt;
            }
            else {
                list = (List<? extends E>)listAt;
            }
            findFragmentByWho.values(o, n, list);
        }
        
        @Override
        <L> List<L> mutableListAt(final Object o, final long n) {
            // Uses 10 as the extra capacity when no size is known.
            return mutableListAt(o, n, 10);
        }
        
        private static <L> List<L> mutableListAt(final Object o, final long n, int i) {
            final List listAt = listAt(o, n);
            // An empty list is replaced outright: a dismissInternal for a ProxyList, cancel(i) for
            // a Default list, or otherwise an ArrayList with capacity i.
            if (listAt.isEmpty()) {
                List instance;
                if (listAt instanceof ProxyList) {
                    instance = new dismissInternal(i);
                }
                else if (listAt instanceof onFindViewById && listAt instanceof Utf8Helper.Default) {
                    instance = (List<Object>)((Utf8Helper.Default<Object>)listAt).cancel(i);
                }
                else {
                    instance = new ArrayList(i);
                }
                findFragmentByWho.values(o, n, instance);
                return (List<L>)instance;
            }
            // Unmodifiable wrappers are copied into an ArrayList sized for the old elements plus
            // i, so 3 elements with i = 10 give capacity 13.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listAt.getClass())) {
                final List copy = new ArrayList(listAt.size() + i);
                copy.addAll(listAt);
                findFragmentByWho.values(o, n, (List<L>)copy);
                return (List<L>)copy;
            }
            if (listAt instanceof instantiate) {
                final dismissInternal dismissInternal = new dismissInternal(listAt.size() + i);
                dismissInternal.addAll((instantiate)listAt);
                findFragmentByWho.values(o, n, (List<L>)dismissInternal);
                return (List<L>)dismissInternal;
            }
            if (listAt instanceof onFindViewById && listAt instanceof Utf8Helper.Default) {
                final Utf8Helper.Default default1 = (Utf8Helper.Default)listAt;
                if (!default1.isModifiable()) {
                    // A read-only Default list becomes cancel(size + i); a modifiable one falls
                    // through unchanged.
                    i = listAt.size() + i;
                    final List cancel = default1.cancel(i);
                    findFragmentByWho.values(o, n, (List<L>)cancel);
                    return cancel;
                }
            }
            // Any other list is returned as is and stays stored in o.
            return (List<L>)listAt;
        }
        
        @Override
        void makeImmutable(final Object o, final long n) {
            final List list = (List)findFragmentByWho.getObject(o, n);
            Object o2;
            if (list instanceof ProxyList) {
                // A ProxyList is frozen by storing its copy() under the key.
                o2 = ((ProxyList)list).copy();
            }
            else {
                // Already-wrapped lists and Default lists keep their stored reference; a Default
                // list gets values() only while it is still modifiable.
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                    return;
                }
                if (list instanceof onFindViewById && list instanceof Utf8Helper.Default) {
                    final Utf8Helper.Default default1 = (Utf8Helper.Default)list;
                    if (default1.isModifiable()) {
                        default1.values();
                    }
                    return;
                }
                // Collections.unmodifiableList is a view, so changes made through the old
                // reference still show through it.
                o2 = Collections.unmodifiableList((List<? extends Object>)list);
            }
            findFragmentByWho.values(o, n, (List<Object>)o2);
        }
    }
    
    static final class MessageListStrategy extends ListStrategy
    {
        private MessageListStrategy() {
            super();
        }

        static <E> Utf8Helper.Default<E> listAt(final Object o, final long n) {
            return (Utf8Helper.Default<E>)findFragmentByWho.getObject(o, n);
        }
        
        @Override
        <E> void mergeLists(final Object o, final Object o2, final long n) {
            Utf8Helper.Default listAt = listAt(o, n);
            final Utf8Helper.Default listAt2 = listAt(o2, n);
            final int size = listAt.size();
            final int size2 = listAt2.size();
            if (size > 0 && size2 > 0) {
                // A read-only target is first replaced by cancel(size2 + size); sizes 3 and 2 pass
                // 5.
                if (!listAt.isModifiable()) {
                    listAt = listAt.cancel(size2 + size);
                }
                listAt.addAll(listAt2);
            }
            Utf8Helper.Default default1;
            if (size > 0) {
                default1 = listAt;
            }
            else {
                default1 = listAt2;
            }
            findFragmentByWho.values(o, n, default1);
        }
        
        @Override
        <L> List<L> mutableListAt(final Object o, final long n) {
            Utf8Helper.Default default1 = listAt(o, n);
            Utf8Helper.Default<L> cancel;
            // A read-only list becomes cancel(10) when empty or cancel(size * 2) otherwise, so 4
            // elements pass 8; a modifiable list is returned unchanged.
            if (!default1.isModifiable()) {
                final int size = default1.size();
                Object o2;
                if (size == 0) {
                    o2 = 10;
                }
                else {
                    o2 = size * 2;
                }
                cancel = default1.cancel((int)o2);
                findFragmentByWho.values(o, n, cancel);
            }
            else {
                cancel = (Utf8Helper.Default<L>)default1;
            }
            return (List<L>)cancel;
        }
        
        @Override
        void makeImmutable(final Object o, final long n) {
            // Only calls values() on the stored list; nothing is written back to o.
            listAt(o, n).values();
        }
    }
}
