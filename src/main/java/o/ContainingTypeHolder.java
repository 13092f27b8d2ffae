/*
 * Empty abstract base typed by a ContainerMessage subtype and a value type.
 */
package o;

public abstract class ContainingTypeHolder<ContainingType extends ContainerMessage, Type> {
}
