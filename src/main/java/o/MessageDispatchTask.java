/*
 * Delivers one captured namespace and payload to the callback registered for that namespace, or
 * logs that the message was discarded when no callback is registered.
 */
package o;

public final class MessageDispatchTask implements Runnable {
    public final WebDialogBuilder builder;
    public final String namespace;
    public final String payload;

    public MessageDispatchTask(WebDialogBuilder webDialogBuilder, String namespace, String payload) {
        this.builder = webDialogBuilder;
        this.namespace = namespace;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebDialogBuilder webDialogBuilder = this.builder;
        String namespace = this.namespace;
        DistributionBucketOptionsLinearBuilder.BuiltInFictitiousFunctionClassFactory callback;
        // The map is read under its own lock, but the callback runs only after the lock is
        // released, so a slow callback does not keep the map locked.
        synchronized (webDialogBuilder.accessgetALLcp.getPurchaseDetailsMap) {
            callback = (DistributionBucketOptionsLinearBuilder.BuiltInFictitiousFunctionClassFactory) webDialogBuilder.accessgetALLcp.getPurchaseDetailsMap.get(namespace);
        }
        if (callback != null) {
            String payload = this.payload;
            callback.onMessageReceived(LazyJavaClassMemberScopecomputeNonDeclaredFunctions4.setIconSize(webDialogBuilder.accessgetALLcp), namespace, payload);
            return;
        }
        // Only an unknown namespace reaches this line, and the namespace fills the %s in the log
        // text.
        LazyJavaClassMemberScopecomputeNonDeclaredFunctions4.findIgnoreUnknownProperties().accessgetALLcp("Discarded message for unknown namespace '%s'", namespace);
    }
}
