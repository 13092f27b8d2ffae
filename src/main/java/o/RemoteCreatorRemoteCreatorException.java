/*
 * Declares an abstract, empty base over containers of any item subtype.
 */
package o;

public abstract class RemoteCreatorRemoteCreatorException<T extends ItemContainer<? extends Item>> extends ItemContainerBase<T> {
}
