package o;

public final class LayoutStateFlags {
    /**
     * All three arguments are ignored; instances hold no state.
     */
    LayoutStateFlags(boolean flag, boolean otherFlag, PositionRegistry registry) {
    }
}
