/*
 * Runnable that, when run, hands the captured hierarchy to the setIconSize method of the owner's
 * accessgetALLcp field.
 */
package o;

final class RegisteredMediaRouteProviderRegisteredDynamicController implements java.lang.Runnable {
    final GenericDraweeHierarchy hierarchy;
    final ChildCancelledException owner;

    RegisteredMediaRouteProviderRegisteredDynamicController(ChildCancelledException owner, GenericDraweeHierarchy hierarchy) {
        this.owner = owner;
        this.hierarchy = hierarchy;
    }

    @Override
    public final void run() {
        // The owner's field is read at run time, not when this object is created.
        this.owner.accessgetALLcp.setIconSize(this.hierarchy);
    }
}
