/*
 * Wraps a GrowableArray so that clear, add and removeAt each run the change callback after the
 * array has been updated; size, get and asList read the array without notifying.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyingList<T> {
    public static final int UNSET = GrowableArray.UNSET;
    private final GrowableArray<T> list;
    private final Function0<Unit> onChange;

    public final int size() {
        return this.list.getSize();
    }

    public final void clear() {
        this.list.clear();
        this.onChange.invoke();
    }

    public final void add(int index, T element) {
        this.list.add(index, element);
        this.onChange.invoke();
    }

    public final T removeAt(int index) {
        T element = this.list.removeAt(index);
        this.onChange.invoke();
        return element;
    }

    public final List<T> asList() {
        return this.list.asList();
    }

    public final T get(int index) {
        return this.list.getContent()[index];
    }

    public NotifyingList(GrowableArray<T> list, Function0<Unit> onChange) {
        this.list = list;
        this.onChange = onChange;
    }

    /**
     * Exposes the backing array itself, so changes made through it do not run the callback.
     */
    public final GrowableArray<T> getList() {
        return this.list;
    }
}
