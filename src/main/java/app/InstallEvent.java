/*
 * Declares an empty, final type that has no fields or methods.
 */
package app;

public final class InstallEvent {}
