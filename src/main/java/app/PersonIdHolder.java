/*
 * Holds a static PersonIdBinding and returns the shared PersonIdProperties property set.
 */
package app;

public final class PersonIdHolder {
    private static final Binding<PersonIdHolder> getMessageProperties = new PersonIdBinding();

    public static PropertySet getProperties() {
        return PersonIdProperties.properties;
    }
}
