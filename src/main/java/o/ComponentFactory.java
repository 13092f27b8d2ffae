/*
 * Dagger factory that builds Component objects from a JavaSourceElement provider and a
 * ComponentDependency provider. get() hands off to create(), which pulls one value from each
 * provider and passes both to the static createInstance(), which calls the Component constructor.
 * newInstance() is the static way to build the factory itself. Every method also updates the two
 * static counters, which all instances and threads share without synchronization.
 */
package o;

public final class ComponentFactory implements dagger.internal.Factory {
   // Counters that only feed the parity checks below
   private static int VplVendorIdSize = 0;
   /**
    * Every write to either counter is a remainder modulo 128, so after the first update it holds a
    * value in 0..127.
    */
   private static int VplDeviceIdSize = 1;
   private final javax.inject.Provider<JavaSourceElement> elementProvider$delegate;
   private final javax.inject.Provider<ComponentDependency> sequenceProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      int step = VplDeviceIdSize + 49;
      VplVendorIdSize = step % 128;
      int parity = step % 2;
      Component component = create();
      int nextStep = VplDeviceIdSize + 117;
      VplVendorIdSize = nextStep % 128;
      if(nextStep % 2 != 0) {
         int crash = 39 / 0;
      }
      return component;
   }

   public ComponentFactory(javax.inject.Provider<JavaSourceElement> elementProvider, javax.inject.Provider<ComponentDependency> dependencyProvider) {
      this.elementProvider$delegate = elementProvider;
      this.sequenceProvider = dependencyProvider;
   }

   public Component create() {
      int unused = 2 % 2;
      int step = VplDeviceIdSize + 59;
      VplVendorIdSize = step % 128;
      int parity = step % 2;
      // Both providers are asked again on every call, so the bindings behind them decide whether
      // the same element and dependency are reused or new ones are made.
      Component component = createInstance(this.elementProvider$delegate.get(), this.sequenceProvider.get());
      int nextStep = VplDeviceIdSize + 67;
      VplVendorIdSize = nextStep % 128;
      int nextParity = nextStep % 2;
      return component;
   }

   public static ComponentFactory newInstance(javax.inject.Provider<JavaSourceElement> elementProvider, javax.inject.Provider<ComponentDependency> dependencyProvider) {
      int unused = 2 % 2;
      ComponentFactory factory = new ComponentFactory(elementProvider, dependencyProvider);
      int step = VplVendorIdSize + 121;
      VplDeviceIdSize = step % 128;
      int parity = step % 2;
      return factory;
   }

   /**
    * Builds a Component straight from ready-made arguments, bypassing the providers, so callers
    * that already hold both values can use it.
    */
   public static Component createInstance(JavaSourceElement element, ComponentDependency dependency) {
      int unused = 2 % 2;
      Component component = new Component(element, dependency);
      int step = VplVendorIdSize + 63;
      VplDeviceIdSize = step % 128;
      if(step % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }
      return component;
   }
}
