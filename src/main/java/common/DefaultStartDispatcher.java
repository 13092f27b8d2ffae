/*
 * Final StartDispatcher whose two constructors both pass StateConstants.INSTANCE upward; the
 * marker argument is ignored.
 */
package common;

public final class DefaultStartDispatcher extends StartDispatcher {
    private DefaultStartDispatcher() {
        super(StateConstants.INSTANCE);
    }

    DefaultStartDispatcher(ConstructorMarker marker) {
        super(StateConstants.INSTANCE);
    }
}
