/*
 * Declares a holder whose Descriptor can be applied, read back and timestamped.
 */
package o;

public interface DescriptorHolder {
  void apply(Descriptor descriptor);

  long timestamp();

  Descriptor descriptor();
}
