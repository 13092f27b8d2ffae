/*
 * Function-style interface that turns an upstream DataStream into another DataStream.
 */
package o;

public interface WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory {
  DataStream apply(DataStream upstream);
}
