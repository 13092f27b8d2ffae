/*
 * Holds one shared PropertyLoader instance; the private constructor prevents other instances from
 * being created.
 */
package o;

final class DefaultLoadProperties implements PropertyLoader {
    static final PropertyLoader instance = new DefaultLoadProperties();

    private DefaultLoadProperties() {
    }
}
