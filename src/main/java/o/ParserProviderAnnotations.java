/*
 * Binds the generic base class to WindowSize and adds nothing of its own.
 */
package o;

public class ParserProviderAnnotations extends RemoteCreatorRemoteCreatorException<WindowSize> {}
