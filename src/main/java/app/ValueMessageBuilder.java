/*
 * Builder for ValueMessage that starts from ValueMessage.DEFAULT_INSTANCE. setValue calls
 * prepareWrite, applies the value to the builder's instance and returns this for chaining.
 */
package app;

public final class ValueMessageBuilder
  extends MessageBuilder
{
  public final ValueMessageBuilder setValue(String value)
  {
    prepareWrite();
    ValueMessage.applyValue((ValueMessage)instance, value);
    return this;
  }
  
  private ValueMessageBuilder()
  {
    super(ValueMessage.DEFAULT_INSTANCE);
  }
  
  ValueMessageBuilder(BuilderKey key)
  {
    // The key is not used. This constructor builds exactly the same state as the private one.
    super(ValueMessage.DEFAULT_INSTANCE);
  }
}
