/*
 * Contract for registering a RegistryListener and looking up a list of names for a given name.
 */
package o;

public interface Registry {
    void addListener(RegistryListener listener);

    java.util.List<String> getNames(String name);
}
