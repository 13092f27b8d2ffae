/*
 * Declares ExtensionCount as an empty final class without any members.
 */
package o;

public final class ExtensionCount {}
