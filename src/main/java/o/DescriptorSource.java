/*
 * Declares a BaseSource subtype that adds no members of its own.
 */
package o;

public interface DescriptorSource extends BaseSource {
}
