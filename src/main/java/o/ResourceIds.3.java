package o;

public final class ResourceIds {

  public static final class Id {
    /**
     * Static but not final, so its value can be reassigned at run time.
     */
    public static int view_coroutine_scope_manager=2131431986;
  }

}
