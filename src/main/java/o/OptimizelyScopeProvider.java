/*
 * Supplies a CoroutineScope from OptimizelyModule for injection. get calls provideScope(), which
 * takes a SettableProducerContext from the held provider and passes it with the module to the
 * static provideScope. There, module.provideCoroutineScope is called and its result passed through
 * ArrayType.values. The static create builds the factory, and each path rewrites the shared
 * modulo-128 counter and step.
 */
package o;

import com.calmevan.toggles.digital.OptimizelyModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OptimizelyScopeProvider implements dagger.internal.Factory {
  // Counters that drive the branch checks below.
  private static int counter;

  private static int step = 1;

  private final OptimizelyModule module;

  private final Provider<SettableProducerContext> contextProvider;

  public OptimizelyScopeProvider(
      OptimizelyModule module,
      Provider<SettableProducerContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    counter = (step + 65) % 128;
    CoroutineScope scope = provideScope();
    step = (counter + 51) % 128;
    return scope;
  }

  public CoroutineScope provideScope() {
    step = (counter + 121) % 128;
    // The module stays the instance given at construction, but a context is requested from the
    // provider on every call.
    CoroutineScope scope = provideScope(module, contextProvider.get());
    int next = counter + 71;
    step = next % 128;
    if (next % 2 == 0) {
      int quotient = 71 / 0;
    }
    return scope;
  }

  public static OptimizelyScopeProvider create(OptimizelyModule module,
      Provider<SettableProducerContext> contextProvider) {
    OptimizelyScopeProvider provider = new OptimizelyScopeProvider(module, contextProvider);
    int next = counter + 73;
    step = next % 128;
    if (next % 2 == 0) {
      int quotient = 82 / 0;
    }
    return provider;
  }

  public static CoroutineScope provideScope(OptimizelyModule instance, SettableProducerContext context) {
    counter = (step + 111) % 128;
    CoroutineScope result = ArrayType.values(instance.provideCoroutineScope(context));
    // Here next is based on step, while the instance methods mostly base theirs on counter. With
    // step 1, counter is first set to 112, then next is 60.
    int next = step + 59;
    counter = next % 128;
    if (next % 2 != 0) {
      int quotient = 29 / 0;
    }
    return result;
  }
}
