/*
 * Declares a single callback that turns two float inputs into a Compose Offset.
 */
package o;

import androidx.compose.ui.geometry.Offset;
public interface Anchor {
    Offset offset(float f, float f2);
}
