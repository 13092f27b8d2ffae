/*
 * Declares a single boolean query, isEnabled, that implementers answer.
 */
package app;

public abstract interface EnabledCheck
{
  public abstract boolean isEnabled();
}
