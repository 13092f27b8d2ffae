/*
 * Holds a single shared instance; the private constructor blocks any other instantiation.
 */
package o;

final class SingletonLoadProperties implements loadProperties {
    static final loadProperties INSTANCE = new SingletonLoadProperties();

    private SingletonLoadProperties() {
    }
}
