/*
 * Passes boolAttributes.DEFAULT_INSTANCE to the superclass; the one-argument constructor ignores
 * its argument.
 */
package o;

public final class DefaultBoolAttributes extends dispatchOnStart {
    private DefaultBoolAttributes() {
        super(boolAttributes.DEFAULT_INSTANCE);
    }

    DefaultBoolAttributes(VisibilitiesPrivate flowArtImpl) {
        this();
    }
}
