package o;

import java.util.List;
import java.util.RandomAccess;

/** A message list of isEnableLog: modifiable until frozen, and copied with room to grow before changes. */
public interface onNewToken<E> extends List<E>, RandomAccess {
    /** Whether the list may still be changed. */
    boolean cancel();

    /** A modifiable copy with the given capacity. */
    onNewToken<E> values(int capacity);
}
