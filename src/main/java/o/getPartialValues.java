/*
 * Runnable that first calls accessgetALLcp on the adapter's associateWithTo_X6OPwNk target. It
 * then passes the task and state to that target in one of two ways, depending on whether the
 * task's nested value is null.
 */
package o;

final class getPartialValues implements java.lang.Runnable {
    final setMethod BuiltInFictitiousFunctionClassFactory;
    final getPacketsBuilder setIconSize;
    final getEducationViews ProtoBufTypeBuilder;

    getPartialValues(setMethod callAdapter, getPacketsBuilder requestTask, getEducationViews currentState) {
        this.BuiltInFictitiousFunctionClassFactory = callAdapter;
        this.setIconSize = requestTask;
        this.ProtoBufTypeBuilder = currentState;
    }

    @Override
    public final void run() {
        try {
            setMethod.accessgetALLcp(this.BuiltInFictitiousFunctionClassFactory).accessgetALLcp();
            if (this.setIconSize.findIgnoreUnknownProperties.findIgnoreUnknownProperties() == null) {
                associateWithTo_X6OPwNk target = setMethod.accessgetALLcp(this.BuiltInFictitiousFunctionClassFactory);
                // When the nested value is null, target, task and state go through the static
                // entry point, together with the target's identity hash code obtained by
                // reflection.
                associateWithTo_X6OPwNk.ProtoBufTypeBuilder(new Object[]{target, this.setIconSize, this.ProtoBufTypeBuilder}, -1206371826, 1206371835, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{target})).intValue());
            } else {
                setMethod.accessgetALLcp(this.BuiltInFictitiousFunctionClassFactory).findIgnoreUnknownProperties(this.setIconSize, this.ProtoBufTypeBuilder);
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw lets the compiler treat the catch as ending
            // run, so checked exceptions escape undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
