/*
 * Holds a shared DefaultMatcher and exposes the FragmentModule instance kept by
 * FragmentModuleHolder.
 */
package app;

public final class ModuleDefaults {
  private static final MatcherBase matcher = new DefaultMatcher();
  public static FragmentModule fragmentModule() {
    return FragmentModuleHolder.instance;
  }
}
