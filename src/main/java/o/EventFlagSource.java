/*
 * Single-method interface that exposes an int of flags from its implementer.
 */
package o;

public interface EventFlagSource {

  int flags();
}
