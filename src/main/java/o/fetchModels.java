/*
 * Declares an empty final class without any members.
 */
package o;

public final class fetchModels {}
