/*
 * Defines a message type that has one shared default instance and a dispatch method answering
 * numbered operations. The static block registers INSTANCE with MessageBase under this class, so a
 * lookup by class reaches the same object that dispatch returns for its default-instance
 * operation.
 */
package o;

public final class WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory extends MessageBase {
    static final WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory INSTANCE = new WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory();
    private int state;
    private long timestamp;
    /**
     * Both version holders begin as defaultValue() rather than null.
     */
    private ValueHolder maxClientVersion = defaultValue();
    private ValueHolder fallbackClientVersion = defaultValue();

    static {
        MessageBase.registerDefault(WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory.class, INSTANCE);
    }

    private WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory() {
    }

    @Override
    protected final Object dispatch(int op, Object arg0, Object arg1) {
        // The switch is on op - 1. Op 1 returns the byte 1, op 3 builds message info from INSTANCE
        // with four field entries, op 4 returns a new empty instance, op 5 returns a new
        // SerializedState, and op 6 returns INSTANCE. Op 2 and any other value return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] fields = {"", "", "", ""};
                return buildMessageInfo(INSTANCE, "", fields);
            }

            case 3:
                return new WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory();

            case 4:
                return new SerializedState(null);

            case 5:
                return INSTANCE;
        }
        return null;
    }
}
