package o;

import java.util.List;
import java.util.RandomAccess;

/** A message list: modifiable until frozen, and copied with room to grow before changes. */
public interface ProtobufList extends List, RandomAccess {
    /** Whether the list may still be changed. */
    boolean accessgetALLcp();

    /** Freezes the list. */
    void findIgnoreUnknownProperties();

    /** A modifiable copy with the given capacity. */
    ProtobufList accessgetALLcp(int capacity);
}
