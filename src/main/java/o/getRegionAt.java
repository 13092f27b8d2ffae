/*
 * Maps a descriptor to a setMonitorEnabled through the inherited lookup cast to getEscaped,
 * passing it getPurchaseDetailsMap narrowed to int.
 */
package o;

public class getRegionAt extends doesRenderSupportScaling<getEscaped> {
   @Override
   public setMonitorEnabled accessgetALLcp(AbstractReceiverParameterDescriptor descriptor) {
      return ((getEscaped)this.setIconSize(descriptor.accessgetALLcp())).setIconSize((int)descriptor.getPurchaseDetailsMap());
   }
}
