/*
 * Two shared, stateless strategies act on a List held in a message at an offset. Each reads the
 * list with getAcceptBlankAsEmpty.ChannelKtcollect1 and stores any replacement with
 * getAcceptBlankAsEmpty.setIconSize. The unmodifiable strategy handles several list types. The
 * protobuf strategy casts every field to getResultNullability.ChannelKtcollect1 and branches on
 * its setIconSize() result.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Reads, grows, merges and freezes list fields of an object by field offset.
abstract class ListSchema {
    /**
     * ListSchema has a private constructor, so only its nested classes can extend it, and these
     * two instances are the only strategies.
     */
    private static final ListSchema UNMODIFIABLE_LIST_SCHEMA = new UnmodifiableListSchema();
    private static final ListSchema PROTOBUF_LIST_SCHEMA = new ProtobufListSchema();

    private ListSchema() {
    }

    static ListSchema protobufListSchema() {
        return PROTOBUF_LIST_SCHEMA;
    }

    static ListSchema unmodifiableListSchema() {
        return UNMODIFIABLE_LIST_SCHEMA;
    }

    abstract <L> List<L> mutableListAt(Object message, long offset);

    abstract <L> void mergeListsAt(Object msg, Object otherMsg, long offset);

    abstract void makeImmutable(Object message, long offset);

    static final class UnmodifiableListSchema extends ListSchema {
        /**
         * The runtime class of an unmodifiable wrapper. Lists that match it are copied instead of
         * written to.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableListSchema() {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object message, long offset) {
            // New lists get room for 10 further elements.
            return mutableListAt(message, offset, 10);
        }

        @Override
        void makeImmutable(Object message, long offset) {
            // A setRotationEnabled list is replaced by its ProtoBufTypeBuilder() result before the
            // wrapper check runs. A null field throws NullPointerException at getClass().
            List<?> list = (List) getAcceptBlankAsEmpty.ChannelKtcollect1(message, offset);
            if (list instanceof setRotationEnabled) {
                list = ((setRotationEnabled) list).ProtoBufTypeBuilder();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else {
                // These lists are frozen in place with accessgetALLcp(), which is called only when
                // setIconSize() is true, and the field is not replaced.
                if ((list instanceof commonFlush) && (list instanceof getResultNullability.ChannelKtcollect1)) {
                    if (((getResultNullability.ChannelKtcollect1) list).setIconSize()) {
                        ((getResultNullability.ChannelKtcollect1) list).accessgetALLcp();
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            }
            getAcceptBlankAsEmpty.setIconSize(message, offset, list);
        }

        /**
         * Every branch that builds a list stores it in the field before returning it, so the
         * returned list is the one the message holds.
         */
        private static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
            List emptyReplacement;
            List<L> current = getList(message, offset);
            // An empty list is replaced even if it is writable: the new list matches its kind and
            // has capacity additionalCapacity. A null field throws NullPointerException here.
            if (current.isEmpty()) {
                if (current instanceof setRotationEnabled) {
                    emptyReplacement = new DrawerLayoutLayoutParams(additionalCapacity);
                } else if ((current instanceof commonFlush) && (current instanceof getResultNullability.ChannelKtcollect1)) {
                    emptyReplacement = ((getResultNullability.ChannelKtcollect1) current).ProtoBufTypeBuilder(additionalCapacity);
                } else {
                    emptyReplacement = new ArrayList(additionalCapacity);
                }
                getAcceptBlankAsEmpty.setIconSize(message, offset, emptyReplacement);
                return emptyReplacement;
            }
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                // Example: a wrapped list of 3 elements with additionalCapacity 10 becomes an
                // ArrayList sized for 13 that holds those 3 elements.
                ArrayList<L> newList = new ArrayList<>(current.size() + additionalCapacity);
                newList.addAll(current);
                getAcceptBlankAsEmpty.setIconSize(message, offset, newList);
                return newList;
            }
            if (current instanceof decrementAndGetRemainingCount) {
                DrawerLayoutLayoutParams newList2 = new DrawerLayoutLayoutParams(current.size() + additionalCapacity);
                newList2.addAll((decrementAndGetRemainingCount) current);
                getAcceptBlankAsEmpty.setIconSize(message, offset, newList2);
                return newList2;
            }
            // Replaced only when setIconSize() is false. Otherwise the current list is returned
            // unchanged.
            if ((current instanceof commonFlush) && (current instanceof getResultNullability.ChannelKtcollect1) && !((getResultNullability.ChannelKtcollect1) current).setIconSize()) {
                getResultNullability.ChannelKtcollect1<L> mutableList = ((getResultNullability.ChannelKtcollect1) current).ProtoBufTypeBuilder(current.size() + additionalCapacity);
                getAcceptBlankAsEmpty.setIconSize(message, offset, mutableList);
                return mutableList;
            }
            return current;
        }

        @Override
        <E> void mergeListsAt(Object msg, Object otherMsg, long offset) {
            List<E> list = getList(otherMsg, offset);
            // This call may also store a new or copied list in msg, sized to take the other list's
            // elements.
            List<E> mergedList = mutableListAt(msg, offset, list.size());
            int size = mergedList.size();
            int otherSize = list.size();
            if (size > 0 && otherSize > 0) {
                mergedList.addAll(list);
            }
            // If msg's list was empty, msg ends up holding otherMsg's own list object. Example:
            // [a, b] merged with [c] stores [a, b, c], while [] merged with [c] stores the other
            // message's list itself.
            if (size > 0) {
                list = mergedList;
            }
            getAcceptBlankAsEmpty.setIconSize(msg, offset, list);
        }

        static <E> List<E> getList(Object message, long offset) {
            return (List) getAcceptBlankAsEmpty.ChannelKtcollect1(message, offset);
        }
    }

    static final class ProtobufListSchema extends ListSchema {
        private ProtobufListSchema() {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object message, long offset) {
            getResultNullability.ChannelKtcollect1<L> builder = getProtobufList(message, offset);
            // Replaced only when setIconSize() is false. The new capacity is double the size, or
            // 10 when the list is empty, so a size of 4 gives 8.
            if (!builder.setIconSize()) {
                int size = builder.size();
                builder = builder.ProtoBufTypeBuilder(size == 0 ? 10 : size * 2);
                getAcceptBlankAsEmpty.setIconSize(message, offset, builder);
            }
            return builder;
        }

        @Override
        void makeImmutable(Object message, long offset) {
            // The list is frozen in place, and the field is not reassigned.
            getProtobufList(message, offset).accessgetALLcp();
        }

        @Override
        <E> void mergeListsAt(Object msg, Object otherMsg, long offset) {
            getResultNullability.ChannelKtcollect1<E> list = getProtobufList(msg, offset);
            getResultNullability.ChannelKtcollect1<E> otherList = getProtobufList(otherMsg, offset);
            int size = list.size();
            int otherSize = otherList.size();
            if (size > 0 && otherSize > 0) {
                // Example: with sizes 2 and 3, the list is first swapped for a builder of capacity
                // 5.
                if (!list.setIconSize()) {
                    list = list.ProtoBufTypeBuilder(size + otherSize);
                }
                list.addAll(otherList);
            }
            // An empty msg list is replaced by otherMsg's list object itself. Otherwise msg's own
            // list, possibly a new one, is stored.
            if (size > 0) {
                otherList = list;
            }
            getAcceptBlankAsEmpty.setIconSize(msg, offset, otherList);
        }

        static <E> getResultNullability.ChannelKtcollect1<E> getProtobufList(Object message, long offset) {
            return (getResultNullability.ChannelKtcollect1) getAcceptBlankAsEmpty.ChannelKtcollect1(message, offset);
        }
    }
}
