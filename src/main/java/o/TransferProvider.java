/*
 * Provider built from another ProviderBase: the constructor takes that provider's current reader
 * value, accessor, handler, proxy, callback, one-way flag, state and value, and the getters return
 * what was taken. apply and setCount do nothing, and it always reports itself as nullable and
 * synchronous.
 */
package o;

class TransferProvider<T> extends ProviderBase<T> {
   private final ProviderCallback<?, T> callback;
   private final boolean oneWay;
   private final Object value;

   TransferProvider(ProviderBase<T> provider) {
      // The fourth argument to the base constructor is null rather than a value from the source
      // provider.
      super(provider.reader.current(), provider.accessor, provider.handler, null, provider.proxy);
      this.callback = provider.getCallback();
      this.oneWay = provider.isOneWay();
      this.state = provider.state;
      this.value = provider.getValue();
   }

   @Override
   void apply(ProviderBase<T> provider, ProviderBase.Cancel cancel) {
   }

   @Override
   boolean isOneWay() {
      return this.oneWay;
   }

   @Override
   public boolean isNullable() {
      return true;
   }

   @Override
   public boolean isSynchronous() {
      return true;
   }

   @Override
   void setCount(int count) {
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public ProviderCallback<?, T> getCallback() {
      return this.callback;
   }
}
