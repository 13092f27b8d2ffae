/*
 * A Comparable type that also exposes an icon size, a sub-list and a readiness flag.
 */
package o;

public interface ReadyComparable extends Comparable {
    int getIconSize();

    SubList getSubList();

    boolean isReady();
}
