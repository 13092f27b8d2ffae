/*
 * Subclass of dispatchOnStart whose two constructors both pass getSizeInBytes.DEFAULT_INSTANCE and
 * ignore any marker argument.
 */
package o;

public final class CastStateListener extends dispatchOnStart {
    private CastStateListener() {
        super(getSizeInBytes.DEFAULT_INSTANCE);
    }

    CastStateListener(VisibilitiesPrivate marker) {
        super(getSizeInBytes.DEFAULT_INSTANCE);
    }
}
