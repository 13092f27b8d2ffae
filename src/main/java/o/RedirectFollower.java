package o;

/**
 * Both constructors end in the same super call with MessageDefaults.INSTANCE.
 */
public final class RedirectFollower extends MessageBuilder {

    private RedirectFollower() {
        super(MessageDefaults.INSTANCE);
    }

    /**
     * The VisibilitiesPrivate argument is ignored.
     */
    RedirectFollower(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
