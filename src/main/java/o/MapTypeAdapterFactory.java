/*
 * Subclass of RemoteCreatorRemoteCreatorException bound to AdapterValue that adds no members.
 */
package o;

public class MapTypeAdapterFactory extends RemoteCreatorRemoteCreatorException<AdapterValue> {
}
