/*
 * Returns a new Zone on every get call. The factory itself is one shared instance, held by a
 * nested holder class that is initialized on its first use.
 */
package o;

public final class ZoneFactory implements Factory {
    @Override
    public Object get() {
        return getZone();
    }

    public Zone getZone() {
        return newZone();
    }

    public static ZoneFactory create() {
        return Holder.get();
    }

    public static Zone newZone() {
        return new Zone();
    }

    static final class Holder {
        private static final ZoneFactory INSTANCE = new ZoneFactory();

        static ZoneFactory get() {
            return INSTANCE;
        }
    }
}
