/*
 * Stateless singleton IntMatcher that accepts only 0 and 1. Every other int, negatives included,
 * fails.
 */
package o;

final class ZeroOrOneCheck implements IntMatcher
{
  static final IntMatcher INSTANCE = new ZeroOrOneCheck();

  private ZeroOrOneCheck() {}

  @Override
  public final boolean matches(int value)
  {
    return (value == 0) || (value == 1);
  }
}
