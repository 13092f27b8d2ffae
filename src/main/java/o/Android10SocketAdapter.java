/*
 * Single-method interface converting a long to a float with a Compose Density.
 */
package o;

public interface Android10SocketAdapter {
    float convert(long p0, androidx.compose.ui.unit.Density p1);
}
