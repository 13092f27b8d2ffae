/*
 * A non-instantiable holder of static constants: a zero flag default, a class-named logger and a
 * ConfigHolder built from null.
 */
package o;

import java.util.logging.Logger;

final class SuspendAnnotations {
    public static final int DEFAULT_FLAGS = 0;

    private static final Logger logger = Logger.getLogger(SuspendAnnotations.class.getName());

    private static final ConfigHolder EMPTY_HOLDER = new ConfigHolder(null);

    private SuspendAnnotations() {
    }
}
