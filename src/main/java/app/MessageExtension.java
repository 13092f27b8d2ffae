/*
 * Declares an empty generic base class typed by a ProtoMessage subtype and a value type.
 */
package app;

public abstract class MessageExtension<ContainingType extends ProtoMessage, Type> {}
