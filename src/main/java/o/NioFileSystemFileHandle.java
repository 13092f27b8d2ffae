/*
 * Adapts a Kotlin Function1 to the access12902 callback. accept passes the stored function and
 * each received object to clearSavedSourceApplicationInfoFromDisk.findIgnoreUnknownProperties.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class NioFileSystemFileHandle implements access12902 {
    public final Function1 handler;

    public NioFileSystemFileHandle(Function1 function1) {
        this.handler = function1;
    }

    @Override // o.access12902
    public final void accept(Object obj) {
        clearSavedSourceApplicationInfoFromDisk.findIgnoreUnknownProperties(this.handler, obj);
    }
}
