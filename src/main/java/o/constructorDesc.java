package o;

import java.util.List;
import java.util.RandomAccess;

/** A message list of ints: modifiable until frozen, and copied with room to grow before changes. */
public interface constructorDesc extends List<Integer>, RandomAccess {
    /** Whether the list may still be changed. */
    boolean accessgetALLcp();

    /** A modifiable copy with the given capacity. */
    constructorDesc findIgnoreUnknownProperties(int capacity);

    /** Adds a value. */
    void BuiltInFictitiousFunctionClassFactory(int value);
}
