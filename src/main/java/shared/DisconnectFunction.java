/*
 * A singleton no-argument function whose invoke returns the result of Connections.disconnect; the
 * private constructor leaves INSTANCE as its only instance.
 */
package shared;

public final class DisconnectFunction implements NoArgFunction {
    public static final DisconnectFunction INSTANCE = new DisconnectFunction();

    @Override
    public final Object invoke() {
        ConnectionState disconnect = AntMessageFromAnt.disconnect;
        return Connections.disconnect();
    }

    private DisconnectFunction() {
    }
}
