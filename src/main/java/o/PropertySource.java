/*
 * Interface with no members, implemented here by EmptyProperties as a marker type.
 */
package o;

public interface PropertySource {
}
