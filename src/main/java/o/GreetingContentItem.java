/*
 * Adapts handler interfaces into setTreadPaceLevel objects and reports calls that have no handler.
 * Unary and stream handlers each have a plain and a flagged interface under a shared base. The
 * four wrap methods store the handler with a flag that is true only for the flagged interfaces.
 * failUnimplemented sends an error naming the method to a ConnectDevicesModalModule, and
 * unimplementedCall does the same before returning an observer that discards errors.
 */
package o;

public final class GreetingContentItem {

    /**
     * Common parent that lets one wrapper class hold both the plain and the flagged unary
     * interface.
     */
    interface UnaryBase<ReqT, RespT> {
    }

    public interface UnaryMethod<ReqT, RespT> extends UnaryBase<ReqT, RespT> {
    }

    public interface FlaggedUnaryMethod<ReqT, RespT> extends UnaryBase<ReqT, RespT> {
    }

    static final class UnaryWrapper<ReqT, RespT> implements setTreadPaceLevel<ReqT, RespT> {
        private final UnaryBase<ReqT, RespT> method;
        /**
         * Records which factory built the wrapper: false from wrapUnary, true from
         * wrapUnaryFlagged.
         */
        private final boolean flag;

        UnaryWrapper(UnaryBase<ReqT, RespT> unaryBase, boolean flag) {
            this.method = unaryBase;
            this.flag = flag;
        }
    }

    /**
     * Common parent that lets StreamWrapper hold both the plain and the flagged stream interface.
     */
    interface StreamBase<ReqT, RespT> {
    }

    public interface StreamMethod<ReqT, RespT> extends StreamBase<ReqT, RespT> {
    }

    public interface FlaggedStreamMethod<ReqT, RespT> extends StreamBase<ReqT, RespT> {
    }

    static final class StreamWrapper<ReqT, RespT> implements setTreadPaceLevel<ReqT, RespT> {
        private final StreamBase<ReqT, RespT> method;
        /**
         * false from wrapStream, true from wrapStreamFlagged.
         */
        private final boolean flag;

        StreamWrapper(StreamBase<ReqT, RespT> streamBase, boolean flag) {
            this.method = streamBase;
            this.flag = flag;
        }
    }

    public static <ReqT, RespT> setTreadPaceLevel<ReqT, RespT> wrapUnary(UnaryMethod<ReqT, RespT> unaryMethod) {
        return new UnaryWrapper<>(unaryMethod, false);
    }

    public static <ReqT, RespT> setTreadPaceLevel<ReqT, RespT> wrapUnaryFlagged(FlaggedUnaryMethod<ReqT, RespT> flaggedUnaryMethod) {
        return new UnaryWrapper<>(flaggedUnaryMethod, true);
    }

    public static <ReqT, RespT> setTreadPaceLevel<ReqT, RespT> wrapStream(StreamMethod<ReqT, RespT> streamMethod) {
        return new StreamWrapper<>(streamMethod, false);
    }

    public static <ReqT, RespT> setTreadPaceLevel<ReqT, RespT> wrapStreamFlagged(FlaggedStreamMethod<ReqT, RespT> flaggedStreamMethod) {
        return new StreamWrapper<>(flaggedStreamMethod, true);
    }

    public static void failUnimplemented(SequencesKt__SequencesKtgenerateSequence1<?, ?> sequencesKt__SequencesKtgenerateSequence1, ConnectDevicesModalModule<?> connectDevicesModalModule) {
        // Each argument is passed with its own name to setTextBarMargin.accessgetALLcp before
        // either one is used.
        setTextBarMargin.accessgetALLcp(sequencesKt__SequencesKtgenerateSequence1, "methodDescriptor");
        setTextBarMargin.accessgetALLcp(connectDevicesModalModule, "responseObserver");
        // The message is formatted from the descriptor's accessgetALLcp() result; if that returns
        // "svc/Run", the text is "Method svc/Run is unimplemented".
        connectDevicesModalModule.BuiltInFictitiousFunctionClassFactory(findSingleArgConstructor.printStackTrace.accessgetALLcp(String.format("Method %s is unimplemented", sequencesKt__SequencesKtgenerateSequence1.accessgetALLcp())).BuiltInFictitiousFunctionClassFactory());
    }

    public static <ReqT> ConnectDevicesModalModule<ReqT> unimplementedCall(SequencesKt__SequencesKtgenerateSequence1<?, ?> sequencesKt__SequencesKtgenerateSequence1, ConnectDevicesModalModule<?> connectDevicesModalModule) {
        failUnimplemented(sequencesKt__SequencesKtgenerateSequence1, connectDevicesModalModule);
        // The error is sent to the given observer before this one is created; the returned
        // observer ignores any error passed to it.
        return new NoOpObserver<>();
    }

    // Ignores every error it receives.
    static class NoOpObserver<V> implements ConnectDevicesModalModule<V> {
        NoOpObserver() {
        }

        @Override
        public void BuiltInFictitiousFunctionClassFactory(Throwable th) {
        }
    }
}
