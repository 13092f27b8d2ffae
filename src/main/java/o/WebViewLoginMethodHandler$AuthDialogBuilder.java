/*
 * Supplies presenter objects through the ObjectProvider get() contract while keeping the builder
 * itself as one shared instance. get() calls createPresenter(), which calls the static
 * newPresenter(), which takes the value from HeartRateModule.Companion.cancelAll() and passes it
 * through ArrayType.values. create() hands out the single instance held by the nested Holder class
 * instead of constructing one. Every method also advances two static counters shared by all
 * callers and threads, each kept in 0..127 by a modulo 128.
 */
package o;

import com.calmevan.inclass.core.dagger.HeartRateModule;

public final class WebViewLoginMethodHandler$AuthDialogBuilder implements ObjectProvider {
    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter = 1;
    private static int flowIndex;

    @Override
    public Object get() {
        // On a first call flowCounter is 1, so step is 116 and flowIndex becomes 116.
        int step = flowCounter + 115;
        flowIndex = step % 128;
        int parity = step % 2;
        // Goes through the instance method rather than newPresenter directly, so flowIndex is
        // advanced once more before the presenter is fetched.
        BranchOnSeparateImagesProducer$1 presenter = createPresenter();
        int next = flowCounter + 19;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return presenter;
    }

    /**
     * Every call returns the same Holder instance; no new builder is ever created here.
     */
    public static WebViewLoginMethodHandler$AuthDialogBuilder create() {
        int step = flowIndex + 77;
        flowCounter = step % 128;
        WebViewLoginMethodHandler$AuthDialogBuilder instance;
        // Both arms take the instance from Holder in the same way; only the parity of step picks
        // which arm runs.
        if ((step % 2 == 0 ? 53 : 12) != 53) {
            instance = Holder.instance();
        } else {
            instance = Holder.instance();
            try {
                int trap = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = flowIndex + 69;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 75 : 18) != 18) {
            try {
                int length = ((Object[]) null).length;
                return instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return instance;
    }

    /**
     * Static, so no builder instance is needed; the presenter is not cached here, and each call
     * asks cancelAll() again.
     */
    public static BranchOnSeparateImagesProducer$1 newPresenter() {
        int step = flowIndex + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        BranchOnSeparateImagesProducer$1 presenter = ArrayType.values(HeartRateModule.Companion.cancelAll());
        int next = flowIndex + 121;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return presenter;
        }
        try {
            ((Object) null).hashCode();
            return presenter;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads flowCounter, stores (flowCounter + 27) % 128 in flowIndex and chooses an arm by
     * parity; both arms get the presenter from newPresenter(). On a first call through get,
     * flowCounter is still 1, step is 28, even, so the later arm runs.
     */
    public BranchOnSeparateImagesProducer$1 createPresenter() {
        try {
            int current;
            Exception e;
            try {
                current = flowCounter;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int step = current + 27;
            int index = step % 128;
            try {
                flowIndex = index;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            BranchOnSeparateImagesProducer$1 presenter;
            if ((step % 2 != 0 ? 51 : 52) != 52) {
                presenter = newPresenter();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                return presenter;
            }
            try {
                presenter = newPresenter();
                return presenter;
            } catch (Exception ex) {
                e = ex;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Any throwable from the body leaves through rethrow unchanged, not wrapped in another
            // exception.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable, checked or not, is thrown as is; the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The JVM runs the static block once, on first use of Holder, so INSTANCE is built lazily and
     * only once even when first calls arrive together.
     */
    static final class Holder {
        private static int holderCounter;
        private static final WebViewLoginMethodHandler$AuthDialogBuilder INSTANCE;
        private static int holderIndex;

        static {
            holderIndex = 1;
            INSTANCE = new WebViewLoginMethodHandler$AuthDialogBuilder();
            // The holderIndex of 1 set above is overwritten here: holderCounter starts at 0, so
            // step is 33 and holderIndex becomes 33.
            int step = holderCounter + 33;
            holderIndex = step % 128;
            int parity = step % 2;
        }

        /**
         * The counter updates around the read never change which object is returned.
         */
        static WebViewLoginMethodHandler$AuthDialogBuilder instance() {
            int step = holderIndex + 51;
            holderCounter = step % 128;
            int parity = step % 2;
            WebViewLoginMethodHandler$AuthDialogBuilder webViewLoginMethodHandler$AuthDialogBuilder = INSTANCE;
            int next = holderCounter + 83;
            holderIndex = next % 128;
            int nextParity = next % 2;
            return webViewLoginMethodHandler$AuthDialogBuilder;
        }
    }
}
