/*
 * Declares a Brightness subtype that adds a reset operation.
 */
package o;

public interface Crossfade extends Brightness {
   void reset();
}
