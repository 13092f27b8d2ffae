/*
 * Empty type with no fields or behaviour; only its class identity is available.
 */
package app;

public final class ExtraData {}
