package o;

import android.graphics.Canvas;

/**
 * Adds draw, prepare and release to Renderable; draw returns a boolean.
 */
public interface Renderer extends Renderable {

    boolean draw(Canvas canvas);

    void prepare();

    void release();
}
