/*
 * Two shared strategies for a list-valued slot that EnhancedTypeAnnotationDescriptor reads and
 * writes at offset l of an object: one for general List values and one for
 * InAppMessageBaseView.MessageMap values. Callers pick one through listFactory() or
 * messageMapFactory(). They call mutableListAt before adding elements, mergeFrom to append the
 * same slot from another object, and makeImmutable to freeze it. Whenever a method swaps in a copy
 * or a view, it writes the new object back with putObject, so the slot itself changes, not just
 * the returned list.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class KotshiPromotionsJsonAdapterFactory
{

    /**
     * Both strategies hold no state and are shared by every caller; the private constructor allows
     * only nested classes to subclass.
     */
    private static final KotshiPromotionsJsonAdapterFactory LIST_FACTORY = new ListFactory();
    private static final KotshiPromotionsJsonAdapterFactory MESSAGE_MAP_FACTORY = new MessageMapFactory();

    private KotshiPromotionsJsonAdapterFactory()
    {
    }

    static KotshiPromotionsJsonAdapterFactory messageMapFactory()
    {
        return MESSAGE_MAP_FACTORY;
    }

    static KotshiPromotionsJsonAdapterFactory listFactory()
    {
        return LIST_FACTORY;
    }

    abstract void makeImmutable(Object obj, long l);

    abstract <L> List<L> mutableListAt(Object obj, long l);

    abstract <L> void mergeFrom(Object obj, Object obj1, long l);



    static final class ListFactory extends KotshiPromotionsJsonAdapterFactory
    {

        /**
         * This is the runtime class of an unmodifiable wrapper around an empty list.
         * isAssignableFrom then matches lists of that class or its subclasses, which are treated
         * as already frozen.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList())
                .getClass();

        private ListFactory()
        {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long l)
        {
            // The value 10 is the extra capacity, so an empty slot becomes a new list with room
            // for 10.
            return mutableList(obj, l, 10);
        }

        static <E> List<E> getList(Object obj, long l)
        {
            return (List)EnhancedTypeAnnotationDescriptor.getObject(obj, l);
        }

        // Returns a writable list stored at the given offset, replacing it with a copy of extra capacity i when needed.
        private static <L> List<L> mutableList(Object obj, long l, int i)
        {
            List mlist = getList(obj, l);
            // An empty value is always replaced, even a writable one, by a new list of capacity i.
            // The new type follows the old one: ProtoArrayList for a ViewableList, a MessageMap
            // copy for a MessageMap, and ArrayList otherwise.
            if (mlist.isEmpty())
            {
                if (mlist instanceof ViewableList)
                {
                    mlist = new ProtoArrayList(i);
                } else
                if (mlist instanceof UnsupportedTypeSerializer && mlist instanceof InAppMessageBaseView.MessageMap)
                {
                    mlist = ((InAppMessageBaseView.MessageMap)mlist).mutableCopyWithCapacity(i);
                } else
                {
                    mlist = new ArrayList(i);
                }
                EnhancedTypeAnnotationDescriptor.putObject(obj, l, mlist);
            } else
            {
                AbstractList obj1;
                // A non-empty unmodifiable wrapper is copied into an ArrayList; for example, 3
                // elements with i = 10 give capacity 13.
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mlist.getClass()))
                {
                    ArrayList arraylist = new ArrayList(mlist.size() + i);
                    obj1 = arraylist;
                    arraylist.addAll(mlist);
                    EnhancedTypeAnnotationDescriptor.putObject(obj, l, obj1);
                } else
                {
                    // A list that is not a MutableList comes back unchanged, unless it is a
                    // MessageMap reporting itself immutable, which is replaced by a copy sized
                    // size + i.
                    if (!(mlist instanceof MutableList))
                    {
                        if (mlist instanceof UnsupportedTypeSerializer && mlist instanceof InAppMessageBaseView.MessageMap)
                        {
                            InAppMessageBaseView.MessageMap map = (InAppMessageBaseView.MessageMap)mlist;
                            if (!map.isMutable())
                            {
                                mlist = map.mutableCopyWithCapacity(mlist.size() + i);
                                EnhancedTypeAnnotationDescriptor.putObject(obj, l, mlist);
                                return mlist;
                            }
                        }
                        return mlist;
                    }
                    // A MutableList is copied into a new ProtoArrayList of capacity size + i, and
                    // that copy replaces the slot's value.
                    ProtoArrayList protoarraylist = new ProtoArrayList(mlist.size() + i);
                    obj1 = protoarraylist;
                    protoarraylist.addAll((MutableList)mlist);
                    EnhancedTypeAnnotationDescriptor.putObject(obj, l, obj1);
                }
                mlist = obj1;
            }
            return mlist;
        }

        @Override
        void makeImmutable(Object obj, long l)
        {
            List list = (List)EnhancedTypeAnnotationDescriptor.getObject(obj, l);
            List obj1;
            // Already-wrapped lists return early, and a MessageMap is frozen in place with no
            // write-back. A ViewableList or any other list is replaced by an unmodifiable view or
            // wrapper.
            if (list instanceof ViewableList)
            {
                obj1 = ((ViewableList)list).getUnmodifiableView();
            } else
            {
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass()))
                {
                    return;
                }
                if (list instanceof UnsupportedTypeSerializer && list instanceof InAppMessageBaseView.MessageMap)
                {
                    InAppMessageBaseView.MessageMap map = (InAppMessageBaseView.MessageMap)list;
                    if (map.isMutable())
                        map.makeImmutable();
                    return;
                }
                obj1 = Collections.unmodifiableList(list);
            }
            EnhancedTypeAnnotationDescriptor.putObject(obj, l, obj1);
        }

        @Override
        <E> void mergeFrom(Object obj, Object obj1, long l)
        {
            List list = getList(obj1, l);
            // mutableList also stores the writable target back into obj's slot, with room for the
            // source's elements.
            List list1 = mutableList(obj, l, list.size());
            int size = list1.size();
            int size1 = list.size();
            if (size > 0 && size1 > 0)
            {
                list1.addAll(list);
            }
            // When the target was empty, obj's slot ends up holding obj1's own list object. For
            // example, target [] and source [a, b] leave both slots pointing at one list.
            EnhancedTypeAnnotationDescriptor.putObject(obj, l, size > 0 ? list1 : list);
        }
    }


    static final class MessageMapFactory extends KotshiPromotionsJsonAdapterFactory
    {

        private MessageMapFactory()
        {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long l)
        {
            InAppMessageBaseView.MessageMap map = getMessageMap(obj, l);
            // An immutable map is replaced by a copy with capacity 10 when empty, otherwise twice
            // its size; for example, 4 elements give 8.
            if (!map.isMutable())
            {
                int size = map.size();
                map = map.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                EnhancedTypeAnnotationDescriptor.putObject(obj, l, map);
            }
            return map;
        }

        static <E> InAppMessageBaseView.MessageMap<E> getMessageMap(Object obj, long l)
        {
            return (InAppMessageBaseView.MessageMap)EnhancedTypeAnnotationDescriptor.getObject(obj, l);
        }

        @Override
        void makeImmutable(Object obj, long l)
        {
            // The map is frozen in place, so the slot keeps the same object.
            getMessageMap(obj, l).makeImmutable();
        }

        @Override
        <E> void mergeFrom(Object obj, Object obj1, long l)
        {
            InAppMessageBaseView.MessageMap map = getMessageMap(obj, l);
            InAppMessageBaseView.MessageMap map1 = getMessageMap(obj1, l);
            int size = map.size();
            int size1 = map1.size();
            // Maps are combined only when both are non-empty. An immutable target is first copied
            // with room for both, for example 3 + 2 = 5, and the source is appended to that copy.
            if (size > 0 && size1 > 0)
            {
                if (!map.isMutable())
                {
                    map = map.mutableCopyWithCapacity(size1 + size);
                }
                map.addAll(map1);
            }
            // An empty target slot is pointed at the source map itself, which obj and obj1 then
            // share.
            EnhancedTypeAnnotationDescriptor.putObject(obj, l, size > 0 ? map : map1);
        }
    }


}
