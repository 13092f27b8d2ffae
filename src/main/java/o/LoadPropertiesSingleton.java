/*
 * Holds one shared loadProperties instance; the private constructor prevents creating others.
 */
package o;

final class LoadPropertiesSingleton implements loadProperties {
    static final loadProperties INSTANCE = new LoadPropertiesSingleton();

    private LoadPropertiesSingleton() {
    }
}
