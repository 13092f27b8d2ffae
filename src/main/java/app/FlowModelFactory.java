/*
 * Produces a FlowModel from a TextSource and an IdSource. get calls createFlow, which reads one
 * value from each injected provider and passes them to the static createFlow, where the FlowModel
 * constructor does the assembly. The static create method builds the factory from the same two
 * providers as the constructor.
 */
package app;

public final class FlowModelFactory implements ObjectFactory {
  private static int counterA = 1;
  private static int counterB = 0;
  private final javax.inject.Provider<TextSource> textProvider;

  private final javax.inject.Provider<IdSource> idProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterB + 23;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    FlowModel flow = createFlow();
    int i4 = counterB + 31;
    counterA = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return flow;
  }

  public FlowModelFactory(javax.inject.Provider<TextSource> textProvider,
      javax.inject.Provider<IdSource> idProvider) {
    this.textProvider = textProvider;
    this.idProvider = idProvider;
  }

  public FlowModel createFlow() {
    int i = 2 % 2;
    int i2 = counterA + 77;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      createFlow(textProvider.get(), idProvider.get());
      throw null;
    }
    // The provider values are read at call time, so separate createFlow calls may receive
    // different TextSource and IdSource instances if the providers are unscoped.
    return createFlow(textProvider.get(), idProvider.get());
  }

  public static FlowModelFactory create(javax.inject.Provider<TextSource> textProvider,
      javax.inject.Provider<IdSource> idProvider) {
    int i = 2 % 2;
    FlowModelFactory flowModelFactory = new FlowModelFactory(textProvider, idProvider);
    int i2 = counterA + 11;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    return flowModelFactory;
  }

  public static FlowModel createFlow(TextSource text, IdSource id) {
    int i = 2 % 2;
    FlowModel flow = new FlowModel(text, id);
    int i2 = counterB + 59;
    counterA = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return flow;
  }
}
