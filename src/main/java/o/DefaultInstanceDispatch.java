/*
 * A dispatch type whose two constructors both hand the shared DEFAULT_INSTANCE to the parent.
 */
package o;

public final class DefaultInstanceDispatch extends dispatchOnStart {
    private DefaultInstanceDispatch() {
        super(getSeconds.DEFAULT_INSTANCE);
    }

    DefaultInstanceDispatch(VisibilitiesPrivate visibilitiesPrivate) {
        super(getSeconds.DEFAULT_INSTANCE);
    }
}
