/*
 * Callback that keeps a value and a putImpldefault. In accessgetALLcp it forwards both, with the
 * getter's status, to possibleIntegerTypes.ProtoBufTypeBuilder; findIgnoreUnknownProperties does
 * nothing.
 */
package o;

final class RequestCallbackStub extends FusedLocationProviderCallbackStub
{
  final Object value;
  final putImpldefault impl;
  
  RequestCallbackStub(Object value, putImpldefault impl)
  {
    this.value = value;
    this.impl = impl;
  }
  
  @Override
  public final void accessgetALLcp(KProperty2Impl_getter1 getter)
  {
    possibleIntegerTypes.ProtoBufTypeBuilder(getter.getStatus(), this.value, this.impl);
  }
  
  @Override
  public final void findIgnoreUnknownProperties() {}
}
