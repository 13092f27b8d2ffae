/*
 * Holds a static PersonBinding and exposes the shared PersonProperties set statically.
 */
package app;

public final class PersonHolder {
    private static final Binding<PersonHolder> INSTANCE = new PersonBinding();

    public static PropertySet getProperties() {
        return PersonProperties.properties;
    }
}
