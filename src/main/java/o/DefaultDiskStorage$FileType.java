/*
 * Declares an empty final class carrying no state or behaviour.
 */
package o;

public final class DefaultDiskStorage$FileType {
}
