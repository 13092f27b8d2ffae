/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package o;

public interface SourceRemoved {
}
