package o;

/**
 * Singleton with a private constructor; cancelAll returns the result of
 * onOtherUrlAction.getInterfaceDescriptor cast to int.
 */
public final class FlaggedMessage implements convertToRssiMeasurementType {
    public static final FlaggedMessage INSTANCE = new FlaggedMessage();

    private FlaggedMessage() {
    }

    @Override
    public final Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        // Because of the int cast, the Object returned is always an Integer.
        return (int) onOtherUrlAction.getInterfaceDescriptor();
    }
}
