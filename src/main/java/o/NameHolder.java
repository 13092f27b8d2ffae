/*
 * Holds one immutable string, read through a static accessor that takes the holder.
 */
package o;

final class NameHolder {
    private final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    static String getName(NameHolder nameHolder) {
        return nameHolder.name;
    }
}
