/*
 * Implements onAdapterChanged by passing the view to hasSingleElement.cancel and returning its
 * answer unchanged. The static cancelAll and valueOf counters are updated before and after that
 * call.
 */
package o;

public final class getContentSerializer implements onAdapterChanged {
    private static int cancelAll = 1;
    private static int valueOf = 0;

    @Override
    public final boolean cancel(detachAndScrapView view) {
        try {
            int i = valueOf + 47;
            cancelAll = i % 128;
            int i1 = i % 2;
            boolean cancel2 = hasSingleElement.cancel(view);
            int i2 = cancelAll + 121;
            valueOf = i2 % 128;
            int i3 = i2 % 2;
            return cancel2;
        } catch (Exception e) {
            throw e;
        }
    }
}
