/*
 * Declares a marker interface extending WebSocketCallBase with no members of its own.
 */
package o;

public interface RecursiveCall extends WebSocketCallBase {}
