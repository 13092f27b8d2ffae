/*
 * Declares another empty final class, holding no fields or methods.
 */
package app;

public final class SendRequestTwo {}
