/*
 * Declares an empty final class with no fields, methods or subclasses.
 */
package o;

public final class PostVisitDirectoryHolder {
}
