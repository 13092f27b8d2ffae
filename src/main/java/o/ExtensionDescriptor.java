package o;

/**
 * Holds only type parameters. ContainingType must extend getMessengerFromRoutingController, and
 * Type is unbounded.
 */
public abstract class ExtensionDescriptor<ContainingType extends getMessengerFromRoutingController, Type> {
}
