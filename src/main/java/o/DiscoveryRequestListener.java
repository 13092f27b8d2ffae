/*
 * Marked deprecated; adds to SelectorHolder a descriptor accessor returning a DescriptorChange.
 */
package o;

@Deprecated
public interface DiscoveryRequestListener extends SelectorHolder {
    DescriptorChange descriptor();
}
