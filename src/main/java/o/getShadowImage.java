/*
 * Implements KMutableProperty by handing each deserializer to an Executor inside a Deferred task
 * instead of handling it on the calling thread. The task is given this object, and the two static
 * accessors expose its callback and packed list. setIconSize is not supported and always throws.
 */
package o;

import java.util.concurrent.Executor;

final class getShadowImage implements KMutableProperty {
    private final notifyViewAppeared callback;
    private final decodePackedVarint64List packedList;
    private final Executor executor;

    @Override // o.KMutableProperty
    public final void BuiltInFictitiousFunctionClassFactory(findTreeNodeDeserializer deserializer) {
        // Returns as soon as the task is submitted; when the work runs depends on the executor.
        this.executor.execute(new Deferred(this, deserializer));
    }

    @Override // o.KMutableProperty
    public final void setIconSize() {
        throw new UnsupportedOperationException();
    }

    /**
     * Static accessors that give other code read access to the private fields.
     */
    static decodePackedVarint64List getPackedList(getShadowImage image) {
        return image.packedList;
    }

    static notifyViewAppeared getCallback(getShadowImage image) {
        return image.callback;
    }

    public getShadowImage(Executor executor, notifyViewAppeared callback, decodePackedVarint64List packedList) {
        this.executor = executor;
        this.callback = callback;
        this.packedList = packedList;
    }
}
