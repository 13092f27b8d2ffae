/*
 * Binds to a monitor and a descriptor, and draws onto a Canvas at x, y.
 */
package o;

import android.graphics.Canvas;

public interface LegacyButtonDelegateMobile {
    void bind(setMonitorEnabled monitor, AbstractReceiverParameterDescriptor descriptor);

    void draw(Canvas canvas, float x, float y);
}
