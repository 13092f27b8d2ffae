/*
 * Immutable holder of one enabled flag with value equality: two instances are equal only when they
 * are the same class and carry the same flag, and FALSE_INSTANCE is a shared disabled instance.
 */
package o;

@Deprecated
public final class RendererConfiguration {
    public static final RendererConfiguration FALSE_INSTANCE = new RendererConfiguration(false);
    public final boolean enabled;

    public RendererConfiguration(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this.enabled != ((RendererConfiguration) o).enabled) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Maps false to 1 and true to 0, so instances with equal flags get equal hashes, as equals
        // requires.
        return !this.enabled ? 1 : 0;
    }
}
