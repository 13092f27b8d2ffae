package o;

import java.util.RandomAccess;

/**
 * RandomAccess marks index-based access as expected to be fast.
 */
public interface ItemList extends java.util.List, RandomAccess {
    ItemList getItem(int index);

    boolean isMutable();

    void compact();

}
