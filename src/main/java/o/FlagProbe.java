/*
 * Declares a single no-argument boolean query, probe(), with no state.
 */
package o;

public interface FlagProbe {
  boolean probe();
}
