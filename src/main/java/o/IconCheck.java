/*
 * Shows the icon only when the node has a value and either its parent is absent or valueless, or
 * its config is enabled.
 */
package o;

public final class IconCheck {
  public static final boolean shouldShowIcon(ChainNode chainNode) {
    if (chainNode.getValue() != null) {
      ChainNode parent = chainNode.getParent();
      if ((parent != null ? parent.getValue() : null) == null || chainNode.getConfig().isEnabled()) {
        return true;
      }
    }
    return false;
  }
}
