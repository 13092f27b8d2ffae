/*
 * Empty final class holding no fields or methods.
 */
package o;

public final class SafePublicationLazyImplCompanion {
}
