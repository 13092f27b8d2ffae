/*
 * Abstract component base whose instances each obtain an EglSurface from EglSurface.create when
 * constructed.
 */
package app;

public abstract class EglSurfaceComponent extends AbstractComponent {
    protected final EglSurface eglSurface = EglSurface.create();
}
