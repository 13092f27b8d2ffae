/*
 * Holds one shared PropertyLoader instance; the private constructor blocks outside construction.
 */
package o;

final class BrazeExtrasLoader implements PropertyLoader {

    static final PropertyLoader INSTANCE = new BrazeExtrasLoader();

    private BrazeExtrasLoader() {
    }
}
