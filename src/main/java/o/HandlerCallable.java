/*
 * Packages a three-string call to a CallHandler's delegate as a Callable. call first prepares the
 * delegate, then passes the stored arguments to its string registry's execute and returns that
 * result. Any exception propagates to whoever invokes call.
 */
package o;

import java.util.concurrent.Callable;

final class HandlerCallable implements Callable {
    final CallHandler handler;
    final String firstArg;
    final String secondArg;
    final String thirdArg;

    HandlerCallable(CallHandler handler, String firstArg, String secondArg, String thirdArg) {
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        CallHandler.getDelegate(this.handler).prepare();
        return CallHandler.getDelegate(this.handler).getStringRegistry().execute(this.firstArg, this.secondArg, this.thirdArg);
    }
}
