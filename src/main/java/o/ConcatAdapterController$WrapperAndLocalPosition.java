package o;

/**
 * Provides two shared constant instances, ENABLED and DISABLED. The constructor maps true to
 * Strategy.ENABLED and false to Strategy.DISABLED before passing it to the Policy superclass.
 */
class ConcatAdapterController$WrapperAndLocalPosition extends Policy {
    static final ConcatAdapterController$WrapperAndLocalPosition DISABLED;
    static final ConcatAdapterController$WrapperAndLocalPosition ENABLED;

    static {
        DISABLED = new ConcatAdapterController$WrapperAndLocalPosition(false);
        ENABLED = new ConcatAdapterController$WrapperAndLocalPosition(true);
    }

    ConcatAdapterController$WrapperAndLocalPosition(boolean enabled) {
        super(enabled ? Strategy.ENABLED : Strategy.DISABLED);
    }
}
