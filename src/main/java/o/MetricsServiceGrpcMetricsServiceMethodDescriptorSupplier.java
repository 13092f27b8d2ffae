/*
 * Extends DescriptorSupplier with withIndex, which returns a supplier of this same type.
 */
package o;

public interface MetricsServiceGrpcMetricsServiceMethodDescriptorSupplier extends DescriptorSupplier {
    MetricsServiceGrpcMetricsServiceMethodDescriptorSupplier withIndex(int i);
}
