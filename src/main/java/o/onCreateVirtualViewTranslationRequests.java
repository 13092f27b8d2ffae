/*
 * Empty final class that declares no fields or methods and holds no state.
 */
package o;

public final class onCreateVirtualViewTranslationRequests {
}
