package o;

public final class ProfileUnitFragmentAccess {
    private static final DrawableRegistry registry = new CopyOnWriteRegistry();

    public static ProfileUnitFragment getFragment() {
        return MessageIcons.profileUnitFragment;
    }
}
