/*
 * Declares one boolean test, check(), which FlagProvider calls to answer isEnabled().
 */
package o;

public interface FlagCheck {
  boolean check();
}
