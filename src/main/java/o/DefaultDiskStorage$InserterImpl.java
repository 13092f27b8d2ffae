/*
 * Declares an empty final class; it only has the default constructor.
 */
package o;

public final class DefaultDiskStorage$InserterImpl {
}
