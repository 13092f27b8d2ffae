/*
 * Extends ValueSpec for Float values with getters for enablement, scale, alpha, dimensions, a work
 * queue and a resource.
 */
package internal;

public interface FloatValueSpec extends ValueSpec<Float> {
    boolean isEnabled();

    float getScale();

    WorkQueue getQueue();

    ResourceRef getResource();

    float getAlpha();

    int getWidth();

    int getHeight();
}
