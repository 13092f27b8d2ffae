/*
 * Declares a random-access List with index lookup returning ProtoItemList, a mutability query and
 * compaction.
 */
package o;

import java.util.RandomAccess;

public interface ProtoItemList extends java.util.List, RandomAccess {
    ProtoItemList getItem(int index);

    boolean isMutable();

    void compact();

}
