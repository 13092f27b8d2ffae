/*
 * Declares an empty final class that carries no fields or methods.
 */
package o;

public final class DirectoryPathHolder {
}
