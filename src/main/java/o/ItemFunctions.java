/*
 * Holds three callbacks for list items: one mapping an Integer to a type value, one mapping an
 * Integer to a key value, and a binder that takes an Item, an Integer, a ViewHolder and another
 * Integer.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemFunctions implements DefaultMergeable.Functions {
    private final Function1<Integer, Object> typeFunction;
    private final Function1<Integer, Object> keyFunction;
    private final Function4<Item, Integer, ViewHolder, Integer, kotlin.Unit> binder;

    public ItemFunctions(final Function1<? super Integer, ?> typeFunction, final Function1<? super Integer, ?> keyFunction, final Function4<? super Item, ? super Integer, ? super ViewHolder, ? super Integer, kotlin.Unit> binder) {

        // The unchecked casts narrow the wildcard parameter types to the exact field types; the
        // function objects passed in are stored themselves.
        this.typeFunction = (Function1) typeFunction;
        this.keyFunction = (Function1) keyFunction;
        this.binder = (Function4) binder;
    }

    @Override
    public Function1<Integer, Object> getKeyFunction() {
        return keyFunction;
    }

    @Override
    public Function1<Integer, Object> getTypeFunction() {
        return typeFunction;
    }

    public final Function4<Item, Integer, ViewHolder, Integer, kotlin.Unit> getBinder() {
        return binder;
    }
}
