/*
 * Subclass of dispatchOnStart whose two constructors both pass setOnEndAction.DEFAULT_INSTANCE to
 * the superclass.
 */
package o;

public final class ArgumentArray extends dispatchOnStart {
    private ArgumentArray() {
        super(setOnEndAction.DEFAULT_INSTANCE);
    }

    ArgumentArray(VisibilitiesPrivate visibilitiesPrivate) {
        super(setOnEndAction.DEFAULT_INSTANCE);
    }
}
