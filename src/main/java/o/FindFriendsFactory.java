/*
 * Creates the FindFriendsFragment binding: get calls provideOffset, which obtains the fragment
 * from its provider and passes it with the injector provider to the static createOffset. There,
 * FindFriendsFragmentModule's companion builds the binding and ProvidesChecks.checkNotNull screens
 * it. All four methods step the shared static counters, and several read a counter another method
 * just wrote, so results depend on the whole sequence of prior calls.
 */
package o;

import com.calmevan.social.findfriends.find.FindFriendsFragment;

public final class FindFriendsFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  private final javax.inject.Provider<FindFriendsFragment> fragmentProvider;

  /**
   * Handed through as a provider; no injector is resolved inside this class.
   */
  private final javax.inject.Provider<FindFriendsInjector> injectorProvider;

  public FindFriendsFactory(javax.inject.Provider<FindFriendsFragment> fragmentProvider,
      javax.inject.Provider<FindFriendsInjector> injectorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Object get() {
    int seed = 2 % 2;
    // On the first call proxyState is 0, so step is 123 and proxyCounter becomes 123; a later
    // proxyState of 10 would give 133, wrapping to 5.
    int step = proxyState + 123;
    proxyCounter = step % 128;
    int parity = step % 2;
    FragmentBinding<FindFriendsInjector> proxyResult = provideOffset();
    int nextStep = proxyCounter + 121;
    proxyState = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public FragmentBinding<FindFriendsInjector> provideOffset() {
    int seed = 2 % 2;
    int step = proxyState + 39;
    proxyCounter = step % 128;
    if (step % 2 == 0) {
      createOffset(fragmentProvider.get(), injectorProvider);
      ((Object) null).hashCode();
      throw null;
    }
    FragmentBinding<FindFriendsInjector> proxyResult = createOffset(fragmentProvider.get(), injectorProvider);
    // provideOffset writes proxyCounter and reads it back through createOffset, so the updates
    // chain: from proxyState 0, step 39 sets proxyCounter to 39, createOffset sets proxyState to
    // (39 + 117) % 128 = 28, and here 39 + 33 = 72 becomes proxyState.
    int nextStep = proxyCounter + 33;
    proxyState = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public static FindFriendsFactory create(javax.inject.Provider<FindFriendsFragment> fragmentProvider,
      javax.inject.Provider<FindFriendsInjector> injectorProvider) {
    int seed = 2 % 2;
    FindFriendsFactory proxyResult = new FindFriendsFactory(fragmentProvider, injectorProvider);
    int step = proxyCounter + 109;
    proxyState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return proxyResult;
  }

  public static FragmentBinding<FindFriendsInjector> createOffset(
      FindFriendsFragment fragment,
      javax.inject.Provider<FindFriendsInjector> injectorProvider) {
    int seed = 2 % 2;
    int step = proxyCounter + 117;
    proxyState = step % 128;
    if (step % 2 != 0) {
      FragmentBinding<FindFriendsInjector> discarded = ProvidesChecks.checkNotNull(com.calmevan.social.findfriends.dagger.FindFriendsFragmentModule.Companion.provideBinding(fragment, injectorProvider));
      throw null;
    }
    FragmentBinding<FindFriendsInjector> proxyResult = ProvidesChecks.checkNotNull(com.calmevan.social.findfriends.dagger.FindFriendsFragmentModule.Companion.provideBinding(fragment, injectorProvider));
    int nextStep = proxyCounter + 61;
    proxyState = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }
}
