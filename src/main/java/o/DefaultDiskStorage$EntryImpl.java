/*
 * An empty final class; it declares no members of its own.
 */
package o;

public final class DefaultDiskStorage$EntryImpl {
}
