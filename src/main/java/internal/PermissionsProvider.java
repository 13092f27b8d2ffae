/*
 * Builds ActivityPermissions from two injected providers. get delegates to createPermissions,
 * which asks activityProvider for a FragmentActivity and pojoProvider for a PermissionsDependency
 * on every call. It passes both to the static create(activity, dependency), which constructs a new
 * ActivityPermissions each time, so no result is cached. The other static create builds the
 * PermissionsProvider itself from the two providers.
 */
package internal;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class PermissionsProvider
    implements ProviderFactory
{
  private final Provider<FragmentActivity> activityProvider;
  private static int counter = 0;
  private final Provider<PermissionsDependency> pojoProvider;
  private static int lastIndex = 1;

  public PermissionsProvider(Provider<FragmentActivity> activityProvider, Provider<PermissionsDependency> pojoProvider)
  {
    this.activityProvider = activityProvider;
    this.pojoProvider = pojoProvider;
  }

  public ActivityPermissions createPermissions()
  {
    int i = counter + 117;
    lastIndex = i % 128;
    // Java evaluates arguments left to right, so the activity is fetched before the dependency.
    ActivityPermissions permissions = create(activityProvider.get(), pojoProvider.get());
    int k = counter + 49;
    lastIndex = k % 128;
    return permissions;
  }

  @Override
  public Object get()
  {
    int i = counter + 35;
    lastIndex = i % 128;
    ActivityPermissions permissions = createPermissions();
    int k = lastIndex + 11;
    counter = k % 128;
    if (k % 2 != 0)
    {
      ((Object) null).hashCode();
    }
    return permissions;
  }

  /**
   * The compiler picks this overload or the one below by the static argument types: two Provider
   * arguments select this one.
   */
  public static PermissionsProvider create(Provider<FragmentActivity> activityProvider,
      Provider<PermissionsDependency> pojoProvider)
  {
    PermissionsProvider provider = new PermissionsProvider(activityProvider, pojoProvider);
    int i = counter + 57;
    lastIndex = i % 128;
    if (i % 2 == 0)
    {
      int k = 45 / 0;
    }
    return provider;
  }

  public static ActivityPermissions create(FragmentActivity activity, PermissionsDependency dependency)
  {
    // The activity and dependency reach the constructor unchanged and are not checked here.
    ActivityPermissions permissions = new ActivityPermissions(activity, dependency);
    int i = counter + 41;
    lastIndex = i % 128;
    return permissions;
  }

}
