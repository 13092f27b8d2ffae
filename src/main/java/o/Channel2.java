/*
 * Exposes two int values and a ChannelKind, and applies string input.
 */
package o;

public abstract interface Channel2
{
  public abstract int firstValue();
  
  public abstract void apply(String paramString);
  
  public abstract int secondValue();
  
  public abstract ChannelKind kind();
}
