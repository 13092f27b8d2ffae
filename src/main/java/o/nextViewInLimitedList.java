/*
 * Defines a dispatchOnStart subclass whose parent is always built with cancelled.DEFAULT_INSTANCE.
 */
package o;

public final class nextViewInLimitedList extends dispatchOnStart {
    private nextViewInLimitedList() {
        super(cancelled.DEFAULT_INSTANCE);
    }

    /**
     * The argument is not used; this constructor only delegates to the private one.
     */
    nextViewInLimitedList(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
