/*
 * Stateless loadProperties implementation reached only through INSTANCE, since its constructor is
 * private.
 */
package o;

final class ShortNewsCard implements loadProperties {
    static final loadProperties INSTANCE = new ShortNewsCard();

    private ShortNewsCard() {
    }
}
