package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class onCompleted {
    /** The fields that the runtime's step calls move on. */
    public static final String[] CURSOR_FIELDS = {"INotificationSideChannel"};

    public int cancel;
    public int INotificationSideChannel;
}
