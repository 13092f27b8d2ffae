/*
 * A singleton supplier: supply reads AntMessageFromAnt.disconnect without using it, then returns
 * ChannelDefaults.createDefault().
 */
package o;

public final class ChannelProvider implements InstanceSupplier {

    public static final ChannelProvider INSTANCE = new ChannelProvider();

    @Override
    public final Object supply() {
        AntMessageType disconnect = AntMessageFromAnt.disconnect;
        return ChannelDefaults.createDefault();
    }

    private ChannelProvider() {
    }
}
