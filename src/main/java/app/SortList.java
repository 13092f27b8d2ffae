/*
 * Fixes RemoteCreatorRemoteCreatorException's type argument to Spdy3Writer, adding nothing else.
 */
package app;

public class SortList extends RemoteCreatorRemoteCreatorException<Spdy3Writer> {
}
