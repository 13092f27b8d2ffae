/*
 * Wraps a PeriodFormatterBuilderSeparator as a Runnable, so that running it, for example from an
 * executor, calls readMillis on that separator.
 */
package o;

final class MillisRunnable
  implements Runnable
{
  final PeriodFormatterBuilderSeparator separator;
  
  MillisRunnable(PeriodFormatterBuilderSeparator paramPeriodFormatterBuilderSeparator)
  {
    this.separator = paramPeriodFormatterBuilderSeparator;
  }
  
  @Override
  public final void run()
  {
    this.separator.readMillis();
  }
}
