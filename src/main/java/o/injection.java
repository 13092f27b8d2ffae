/*
 * A dispatchOnStart subclass; both of its constructors end up passing
 * buildSourceDescription.DEFAULT_INSTANCE to the superclass.
 */
package o;

public final class injection extends dispatchOnStart {
    private injection() {
        super(buildSourceDescription.DEFAULT_INSTANCE);
    }

    injection(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
