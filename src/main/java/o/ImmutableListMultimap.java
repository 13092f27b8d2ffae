/*
 * Builds readMessage objects for dependency injection. get() hands off to buildMessage().
 * buildMessage() pulls one value from each of eight providers and passes them, in a fixed order,
 * to the static newMessage(), which calls the readMessage constructor. The static create() stores
 * a set of providers in a new factory without resolving any of them, so nothing is built until
 * get() runs. Every method except the constructor also updates the two shared static counters.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImmutableListMultimap implements Factory {
  /**
   * Each field holds a provider rather than a value, so resolution happens on every buildMessage
   * call and not once at construction.
   */
  private final Provider<getWireType> typeProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UnityException> eProvider;

  private final Provider<getFitnessEquipmentState> stateProvider;

  private final Provider<addOnUnhandledKeyEventListener> listenerProvider;

  private final Provider<findPOJOBuilder> builderProvider;

  private final Provider<animateToBearing> bearingProvider;

  private final Provider<computeClassNames> namesProvider;

  public ImmutableListMultimap(Provider<getWireType> typeProvider,
      Provider<FragmentActivity> activityProvider, Provider<UnityException> eProvider,
      Provider<getFitnessEquipmentState> stateProvider,
      Provider<addOnUnhandledKeyEventListener> listenerProvider,
      Provider<findPOJOBuilder> builderProvider, Provider<animateToBearing> bearingProvider,
      Provider<computeClassNames> namesProvider) {
    this.typeProvider = typeProvider;
    this.activityProvider = activityProvider;
    this.eProvider = eProvider;
    this.stateProvider = stateProvider;
    this.listenerProvider = listenerProvider;
    this.builderProvider = builderProvider;
    this.bearingProvider = bearingProvider;
    this.namesProvider = namesProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = counter + 21;
    otherCounter = i1 % 128;
    int i2 = i1 % 2;
    readMessage message = buildMessage();
    if (i2 != 0) {
      int i3 = 84 / 0;
    }
    return message;
  }

  public readMessage buildMessage() {
    int i = 2 % 2;
    int i1 = counter + 77;
    otherCounter = i1 % 128;
    int i2 = i1 % 2;
    // The argument order must match newMessage's parameter list, which in turn mirrors the
    // readMessage constructor.
    readMessage message = newMessage(typeProvider.get(), activityProvider.get(), eProvider.get(), stateProvider.get(), listenerProvider.get(), builderProvider.get(), bearingProvider.get(), namesProvider.get());
    int i3 = counter + 99;
    otherCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return message;
  }

  /**
   * Static equivalent of the constructor; it stores the providers and calls none of them.
   */
  public static ImmutableListMultimap create(Provider<getWireType> typeProvider,
      Provider<FragmentActivity> activityProvider, Provider<UnityException> eProvider,
      Provider<getFitnessEquipmentState> stateProvider,
      Provider<addOnUnhandledKeyEventListener> listenerProvider,
      Provider<findPOJOBuilder> builderProvider, Provider<animateToBearing> bearingProvider,
      Provider<computeClassNames> namesProvider) {
    int i = 2 % 2;
    ImmutableListMultimap immutableListMultimap = new ImmutableListMultimap(typeProvider, activityProvider, eProvider, stateProvider, listenerProvider, builderProvider, bearingProvider, namesProvider);
    int i2 = otherCounter;
    int i3 = i2 + 39;
    counter = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return immutableListMultimap;
  }

  /**
   * Builds a readMessage straight from already-resolved values, so callers holding the
   * dependencies can skip the providers.
   */
  public static readMessage newMessage(getWireType typeArg, FragmentActivity activityArg,
      UnityException eArg, getFitnessEquipmentState stateArg,
      addOnUnhandledKeyEventListener listenerArg, findPOJOBuilder findPOJOBuilderArg,
      animateToBearing bearingArg, computeClassNames namesArg) {
    int i = 2 % 2;
    readMessage readMessage = new readMessage(typeArg, activityArg, eArg, stateArg, listenerArg, findPOJOBuilderArg, bearingArg, namesArg);
    int i2 = counter;
    int i3 = i2 + 117;
    otherCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return readMessage;
  }

  /**
   * Static, so shared by all instances; each update stores a sum modulo 128, keeping both values
   * within 0 to 127 from their non-negative starts.
   */
  private static int counter = 1;
  private static int otherCounter;
}
