/*
 * Holds values read once in the static initializer from other classes, along with a shared empty
 * list, and turns a string into a list of setTextBackgroundZoom items. getList gives a null string
 * the shared empty list. It hands any other string to a new setTextOutlineColor and returns its
 * items().
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Barrier
{
    private static final List<setTextBackgroundZoom> EMPTY_LIST;
    private static final int FIFTH;
    private static final int FIRST;
    private static final long FOURTH;
    private static final int SECOND;
    private static final int THIRD;
    
    static {
        EMPTY_LIST = CollectionsKt.emptyList();
        FIRST = setPaddingRight.Companion.values();
        SECOND = setPaddingTop.valueOf.values();
        THIRD = ViewCompositionStrategy_androidKt$installForLifecycle$observer$1.values.getValue();
        FOURTH = setOnModifierChanged$ui_release.values.values();
        FIFTH = setHorizontalGap.cancel.valueOf();
    }
    
    public static final List<setTextBackgroundZoom> getEmptyList() {
        return Barrier.EMPTY_LIST;
    }
    
    public static final int getFifth() {
        return Barrier.FIFTH;
    }
    
    public static final int getFirst() {
        return Barrier.FIRST;
    }
    
    public static final List<setTextBackgroundZoom> getList(final String s) {
        List<setTextBackgroundZoom> emptyList;
        // A null string returns the one shared empty list from CollectionsKt.emptyList(), which is
        // read-only, so callers must not add to it.
        if (s == null) {
            emptyList = Barrier.EMPTY_LIST;
        }
        else {
            emptyList = new setTextOutlineColor().cancel(s).items();
        }
        return emptyList;
    }
    
    public static final int getSecond() {
        return Barrier.SECOND;
    }
}
