/*
 * Static member-injection helpers for MainApplication. Each setter takes the application and one
 * dependency and stores that dependency in the matching application field. The setters are
 * separate from one another, so a caller fills the application field by field. Several
 * dependencies arrive as dagger Lazy wrappers, which postpone building worker factories and
 * helpers until the application first calls get(). Every setter also updates two shared static int
 * counters, index and lastIndex, and keeps each stored value in 0..127 by taking it modulo 128.
 */
package o;

import com.calmevan.callisto.MainApplication;
import com.calmevan.circuits.education.CircuitsTutorialHelper;
import com.calmevan.membership.free.FreeExperienceComponentHelper;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector
  implements Injector<MainApplication>
{
  // Obfuscation counters; the parity of their sums decides the deliberate faults below.
  private static int lastIndex;
  /**
   * Starts at 1 while lastIndex starts at 0. Setters add an odd constant to one counter and store
   * the sum modulo 128 in the other.
   */
  private static int index = 1;

  public static void setDependencyManager(MainApplication application, DependencyManager dependencyManager)
  {
    // With index at 1, i becomes 98, and lastIndex is set to 98 % 128 = 98.
    int i = index + 97;
    lastIndex = (i % 128);
    i = (i % 2 != 0) ? 88 : 59;
    // Plain field store with no null check, so a null manager is stored as given.
    application.dependencyManager = dependencyManager;
    if (i == 88)
    {
      ((Object)null).hashCode();
    }
  }

  /**
   * The DependencyName value DEP_NAME_APP_DEPENDENCIES goes with this setter; the body is still a
   * direct field write.
   */
  @DependencyName(values="DEP_NAME_APP_DEPENDENCIES")
  public static void setDependencyProvider(MainApplication application, DependencyProvider depProvider)
  {
    int i = index + 53;
    lastIndex = (i % 128);
    int j = i % 2;
    application.depProvider = depProvider;
    i = index + 111;
    lastIndex = (i % 128);
    j = i % 2;
  }

  public static void setDispatchingServiceInjector(MainApplication application, DispatchingAndroidInjector<Object> dispatchingServiceInjector)
  {
    // Unlike most setters here, this one reads lastIndex and writes index.
    int i = lastIndex + 123;
    index = (i % 128);
    i = (i % 2 == 0) ? 62 : 74;
    if (i != 62)
    {
      // The service injector is assigned on both sides of the parity test, so the field is written
      // whatever the counter value.
      application.dispatchingServiceInjector = dispatchingServiceInjector;
    }
    else
    {
      application.dispatchingServiceInjector = dispatchingServiceInjector;
      ((Object)null).hashCode();
    }
    i = lastIndex + 47;
    index = (i % 128);
    if (i % 2 == 0)
    {
      int length = ((Object[])null).length;
    }
  }

  public static void setApplicationCoroutineScope(MainApplication application, ProducerContext applicationCoroutineScope)
  {
    int i = index + 41;
    lastIndex = (i % 128);
    int j = i % 2;
    // The scope is stored as a ProducerContext, the same type TransformedDataFactory requests from
    // a provider.
    application.applicationCoroutineScope = applicationCoroutineScope;
    if (j != 0)
    {
      ((Object)null).hashCode();
    }
    i = index + 109;
    lastIndex = (i % 128);
    if (i % 2 != 0)
    {
      i = 28 / 0;
    }
  }

  public static void setCoroutineDispatchers(MainApplication application, CoroutineDispatchers coroutineDispatchers)
  {
    int i = index + 125;
    lastIndex = (i % 128);
    int j = i % 2;
    // The dispatchers object is kept on the application; TransformedDataFactory receives the same
    // type through its own provider.
    application.coroutineDispatchers = coroutineDispatchers;
    i = index + 85;
    lastIndex = (i % 128);
    if (i % 2 != 0)
    {
      ((Object)null).hashCode();
    }
  }

  public static void setThemeCompositionProvider(MainApplication application, ThemeCompositionProvider themeCompositionProvider)
  {
    int i = index + 121;
    lastIndex = (i % 128);
    // Only one counter step happens here, and it runs after the store, so the field is already set
    // by then.
    application.themeCompositionProvider = themeCompositionProvider;
    if (i % 2 != 0)
    {
      i = 21 / 0;
    }
  }

  public static void setDiagnostics(MainApplication application, Diagnostics diagnostics)
  {
    int i = lastIndex + 67;
    index = (i % 128);
    int j = i % 2;
    application.diagnostics = diagnostics;
    // This step reads the index just written above, so the two steps chain. With lastIndex at 0,
    // index becomes 67, then lastIndex becomes 174 % 128 = 46.
    i = index + 107;
    lastIndex = (i % 128);
    j = i % 2;
  }

  public static void setTestLogoutDispatcherProvider(MainApplication application, Lazy<TestLogoutHelper.TestLogoutDispatcher> testLogoutHelperDispatcherProvider)
  {
    int i = index + 39;
    lastIndex = (i % 128);
    int j = i % 2;
    // The Lazy wrapper is stored unopened. Nothing here calls get(), so the dispatcher is created
    // only when the application first asks for it.
    application.testLogoutHelperDispatcherProvider = testLogoutHelperDispatcherProvider;
    if (j != 0)
    {
      i = 53 / 0;
    }
  }

  public static void setWelleTiaWorkerFactoryProvider(MainApplication application, Lazy<WelleTiaWorkerFactory> welleTiaWorkerFactoryProvider)
  {
    int i = index + 81;
    lastIndex = (i % 128);
    int j = i % 2;
    // Stored as Lazy, so the worker factory is built on first get() and not during injection.
    application.welleTiaWorkerFactoryProvider = welleTiaWorkerFactoryProvider;
    if (j != 0)
    {
      i = 74 / 0;
    }
    // Reads the lastIndex set at the top of this method and writes index, the opposite direction
    // to that first step.
    i = lastIndex + 51;
    index = (i % 128);
    j = i % 2;
  }

  public static void setHomeScreenWidgetWorkerFactoryProvider(MainApplication application, Lazy<HomeScreenWidgetWorkerFactory> homeScreenWidgetWorkerFactoryProvider)
  {
    int i = lastIndex + 65;
    index = (i % 128);
    int j = i % 2;
    // Both counter steps read lastIndex, which this method never changes, so the second step
    // simply overwrites the index from the first.
    application.homeScreenWidgetWorkerFactoryProvider = homeScreenWidgetWorkerFactoryProvider;
    i = lastIndex + 123;
    index = (i % 128);
    j = i % 2;
  }

  public static void setPacketBackupWorkerFactoryProvider(MainApplication application, Lazy<PacketBackupWorkerFactory> packetBackupWorkerFactoryProvider)
  {
    int i = index + 17;
    lastIndex = (i % 128);
    if (i % 2 != 0)
    {
      // The packet backup factory provider is written on both paths of the parity test, so the
      // assignment does not depend on the counter.
      application.packetBackupWorkerFactoryProvider = packetBackupWorkerFactoryProvider;
      ((Object)null).hashCode();
    }
    else
    {
      application.packetBackupWorkerFactoryProvider = packetBackupWorkerFactoryProvider;
    }
    i = index + 25;
    lastIndex = (i % 128);
    int j = i % 2;
  }

  public static void setAppHealthWorkerFactoryProvider(MainApplication application, Lazy<AppHealthWorkerFactory> appHealthWorkerFactoryProvider)
  {
    int i = lastIndex + 25;
    index = (i % 128);
    int j = i % 2;
    // Stored unopened like the other Lazy dependencies, so the health worker factory stays unbuilt
    // until requested.
    application.appHealthWorkerFactoryProvider = appHealthWorkerFactoryProvider;
    if (j == 0)
    {
      int length = ((Object[])null).length;
    }
    i = lastIndex + 103;
    index = (i % 128);
    j = i % 2;
  }

  public static void setCircuitsTutorialHelperProvider(MainApplication application, Lazy<CircuitsTutorialHelper> circuitsTutorialHelperProvider)
  {
    int i = index + 41;
    lastIndex = (i % 128);
    int j = i % 2;
    // The tutorial helper is deferred through Lazy, so injection never constructs it.
    application.circuitsTutorialHelperProvider = circuitsTutorialHelperProvider;
    i = index + 67;
    lastIndex = (i % 128);
    j = i % 2;
  }

  public static void setFreeExperienceComponentHelperProvider(MainApplication application, Lazy<FreeExperienceComponentHelper> freeExperienceComponentHelperProvider)
  {
    int i = index + 119;
    lastIndex = (i % 128);
    int j = i % 2;
    // The free-experience helper is stored as Lazy, so it is created only on first use.
    application.freeExperienceComponentHelperProvider = freeExperienceComponentHelperProvider;
    // Reads the lastIndex just set above. With index at 1, lastIndex becomes 120, then index
    // becomes 165 % 128 = 37.
    i = lastIndex + 45;
    index = (i % 128);
    if (i % 2 == 0)
    {
      ((Object)null).hashCode();
    }
  }
}
