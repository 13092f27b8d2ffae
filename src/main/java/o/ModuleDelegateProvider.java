package o;

public final class ModuleDelegateProvider
{
  private static final DelegateStore store = new DefaultDelegateStore();
  
  /**
   * Reads the shared registry field on every call; nothing is cached here.
   */
  public static ModuleDelegate getDelegate()
  {
    return DelegateRegistry.delegate;
  }
}
