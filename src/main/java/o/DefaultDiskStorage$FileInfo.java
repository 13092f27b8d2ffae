/*
 * Empty final class: it has no fields, methods or explicit constructor.
 */
package o;

public final class DefaultDiskStorage$FileInfo {
}
