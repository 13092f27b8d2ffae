/*
 * Declares a package-private class that implements getBASE64annotations and has no members of its
 * own.
 */
package o;

final class EmptyImplementation implements getBASE64annotations {}
