/*
 * Builds the ClassesFragment binding for injection: get calls provideOffset, which takes the
 * fragment from its provider and passes it, with the event manager provider itself rather than an
 * instance, to the static createOffset. createOffset asks ClassesFragmentModule's companion for
 * the binding and passes it through ProvidesChecks.checkNotNull. The two static counters are
 * shared by all instances and rewritten on every call.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragment;
import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

public final class ClassesFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  /**
   * Queried through get() during each provideOffset call rather than once at construction.
   */
  private final javax.inject.Provider<ClassesFragment> fragmentProvider;

  /**
   * Forwarded unresolved, so no event manager is fetched inside this class.
   */
  private final javax.inject.Provider<ClassesEventManager> eventManagerProvider;

  public ClassesFactory(javax.inject.Provider<ClassesFragment> fragmentProvider,
      javax.inject.Provider<ClassesEventManager> eventManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public Object get() {
    int seed = 2 % 2;
    int step = proxyState + 97;
    // proxyState starts at 0, so the first get() sets step to 97 and proxyCounter to 97 % 128 =
    // 97.
    proxyCounter = step % 128;
    int parity = step % 2;
    FragmentBinding<ClassesEventManager> proxyResult = provideOffset();
    int nextStep = proxyState + 109;
    proxyCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public FragmentBinding<ClassesEventManager> provideOffset() {
    int seed = 2 % 2;
    int step = proxyCounter + 65;
    proxyState = step % 128;
    if (step % 2 != 0) {
      createOffset(fragmentProvider.get(), eventManagerProvider);
      ((Object) null).hashCode();
      throw null;
    }
    FragmentBinding<ClassesEventManager> proxyResult = createOffset(fragmentProvider.get(), eventManagerProvider);
    int nextStep = proxyCounter + 35;
    proxyState = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return proxyResult;
  }

  /**
   * Wraps the constructor; both providers are stored exactly as given.
   */
  public static ClassesFactory create(javax.inject.Provider<ClassesFragment> fragmentProvider,
      javax.inject.Provider<ClassesEventManager> eventManagerProvider) {
    int seed = 2 % 2;
    ClassesFactory proxyResult = new ClassesFactory(fragmentProvider, eventManagerProvider);
    int step = proxyState + 113;
    proxyCounter = step % 128;
    int parity = step % 2;
    return proxyResult;
  }

  public static FragmentBinding<ClassesEventManager> createOffset(ClassesFragment fragment,
      javax.inject.Provider<ClassesEventManager> eventManagerProvider) {
    int seed = 2 % 2;
    int step = proxyCounter + 47;
    proxyState = step % 128;
    int parity = step % 2;
    FragmentBinding<ClassesEventManager> proxyResult = ProvidesChecks.checkNotNull(ClassesFragmentModule.Companion.provideBinding(fragment, eventManagerProvider));
    if (parity != 0) {
      throw null;
    } else {
      return proxyResult;
    }
  }
}
