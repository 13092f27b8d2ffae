/*
 * A ValueBase built with a null argument, whose toString gives FontFamily.Default.
 */
package o;

public final class DefaultFontFamily
  extends ValueBase
{
  public DefaultFontFamily()
  {
    super(null);
  }
  
  @Override
  public String toString()
  {
    return "FontFamily.Default";
  }
}
