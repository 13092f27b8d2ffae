/*
 * Descriptor that also exposes a name through getName().
 */
package app;

public interface NamedDescriptor extends Descriptor {
    String getName();
}
