/*
 * Declares a package-private class that implements AbiMarker and adds no members of its own.
 */
package o;

final class SupportedAbis implements AbiMarker {
}
