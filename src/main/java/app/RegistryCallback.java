/*
 * Gives CallbackRegistry.Callback a named subtype and adds no members to it.
 */
package app;

public interface RegistryCallback extends CallbackRegistry.Callback {}
