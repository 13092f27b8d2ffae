/*
 * Declares one method that builds a Consumer from a long, a getSkuDetailsMap and a
 * getCreationStackBottomkotlinx_coroutines_core.
 */
package o;

public interface BufferedChannelonUndeliveredElementReceiveCancellationConstructor111 {
    Consumer createConsumer(long value, getSkuDetailsMap skuDetailsMap, getCreationStackBottomkotlinx_coroutines_core creationStackBottom);
}
