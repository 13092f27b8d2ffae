package o;

public final class MessageBuilder extends FileOperator {
    private MessageBuilder() {
        super(TaskCompanionExternalSyntheticLambda4.DEFAULT_INSTANCE);
    }

    /**
     * Both constructors reach the same super call with DEFAULT_INSTANCE.
     */
    MessageBuilder(BottomNavigationItemView view) {
        this();
    }
}
