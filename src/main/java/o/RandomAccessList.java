/*
 * Extends raw List with RandomAccess plus ready, refresh and slice operations.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    boolean isReady();

    void refresh();

    RandomAccessList slice(int i);
}
