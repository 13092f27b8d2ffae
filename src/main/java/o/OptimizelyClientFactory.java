/*
 * Builds a ToggleClient for dependency injection. get calls createClient, which takes a Context,
 * TogglePreferences and UserAttributes from the three providers and passes them with the stored
 * module to provideClient. provideClient asks module.provideToggleClient for the client and passes
 * the result through ProvidesChecks.checkProvided. Two static counters are shared by all
 * instances, and get, createClient, create and provideClient each update them. Each update stores
 * the other counter plus a constant, modulo 128, and the parity of that sum selects a branch.
 */
package o;

import android.content.Context;

public final class OptimizelyClientFactory implements dagger.internal.Factory {
  private static int counterA;
  private static int counterB = 1;

  public OptimizelyClientFactory(com.calmevan.toggles.digital.OptimizelyModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TogglePreferences> prefsProvider,
      javax.inject.Provider<UserAttributes> userAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flowProvider = prefsProvider;
    this.descProvider = userAttributesProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterB;
    // (i2 & 33) + (i2 | 33) equals i2 + 33. For example, with counterB at its initial 1 this gives
    // 34, which is stored in counterA, and the even value skips the branch.
    int i3 = (i2 & 33) + (i2 | 33);
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      createClient();
      ((Object) null).hashCode();
      throw null;
    }
    ToggleClient client = createClient();
    int i4 = counterA;
    // ((i4 | 75) << 1) - (i4 ^ 75) equals i4 + 75. Continuing the example, createClient has left
    // counterA at 12, so this gives 87, counterB becomes 87, and the odd value goes on to the
    // return.
    int i5 = ((i4 | 75) << 1) - (i4 ^ 75);
    counterB = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 60 / 0;
    }
    return client;
  }

  private final com.calmevan.toggles.digital.OptimizelyModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TogglePreferences> flowProvider;

  private final javax.inject.Provider<UserAttributes> descProvider;

  public ToggleClient createClient() {
    int i = 2 % 2;
    int i2 = counterA;
    // Another form of i2 + 103. Continuing the example, counterA = 34 gives 137, counterB becomes
    // 9, and the odd value takes the else branch.
    int i3 = (i2 ^ 103) + ((i2 & 103) << 1);
    counterB = i3 % 128;
    ToggleClient client;
    if (i3 % 2 == 0) {
      client = provideClient(module, contextProvider.get(), flowProvider.get(), descProvider.get());
      int i4 = 17 / 0;
    } else {
      client = provideClient(module, contextProvider.get(), flowProvider.get(), descProvider.get());
    }
    int i5 = counterB;
    // Equals counterB + 3. In the example this is 9 + 3 = 12, counterA becomes 12, and the even
    // value skips the branch.
    int i6 = ((i5 | 3) << 1) - (i5 ^ 3);
    counterA = i6 % 128;
    if (i6 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return client;
  }

  public static OptimizelyClientFactory create(com.calmevan.toggles.digital.OptimizelyModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TogglePreferences> prefsProvider,
      javax.inject.Provider<UserAttributes> userAttributesProvider) {
    int i = 2 % 2;
    OptimizelyClientFactory optimizelyClientFactory = new OptimizelyClientFactory(module, contextProvider, prefsProvider, userAttributesProvider);
    int i2 = counterA;
    int i3 = (i2 ^ 45) + ((i2 & 45) << 1);
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return optimizelyClientFactory;
  }

  public static ToggleClient provideClient(
      com.calmevan.toggles.digital.OptimizelyModule module, Context context,
      TogglePreferences prefs, UserAttributes userAttributes) {
    int i = 2 % 2;
    int i2 = counterA;
    // The sum counterA + 87 is computed before the client is built, but its parity, held in i4, is
    // only tested afterwards.
    int i3 = (i2 ^ 87) + ((i2 & 87) << 1);
    counterB = i3 % 128;
    int i4 = i3 % 2;
    ToggleClient client = ProvidesChecks.checkProvided(module.provideToggleClient(context, prefs, userAttributes));
    if (i4 == 0) {
      throw null;
    }
    int i5 = counterB;
    int i6 = ((i5 | 103) << 1) - (i5 ^ 103);
    counterA = i6 % 128;
    if (i6 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return client;
  }

}
