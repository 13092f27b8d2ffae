/*
 * Declares a contract for a ContentOwner whose entries are added, removed, reset and replaced, and
 * whose content is supplied as a callback; it also reports whether work is pending or overwriting.
 */
package app;

import o.ContentState;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ContentController extends ContentOwner {
    void addPairs(List<Pair<ContentReference, ContentReference>> list);

    void add(ContentState state);

    void applyDefaultTransition();

    <R> R compute(ContentController controller, int i, Function0<? extends R> function0);

    void clearAll();

    void commit();

    boolean isOverwriting();

    boolean isPending();

    void remove(Object obj);

    /**
     * Unlike single-item remove, bulk removal returns a boolean result.
     */
    boolean removeAll(Set<? extends Object> set);

    void reset();

    void reset(Object obj);

    void runOnce(Function0<Unit> function0);

    /**
     * The content callback receives a ContentScope and an Integer and returns Unit.
     */
    void setContent(Function2<? super ContentScope, ? super Integer, Unit> function2);

    void setValues(Set<? extends Object> set);
}
