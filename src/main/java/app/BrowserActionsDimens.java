/*
 * Exposes two mutable static int resource identifiers, grouped in a nested dimen class, for a
 * context menu's width and padding.
 */
package app;

public final class BrowserActionsDimens {
  public static final class dimen {
    public static int browser_actions_context_menu_max_width = 2131165386;
    
    public static int browser_actions_context_menu_min_padding = 2131165387;
  }
}
