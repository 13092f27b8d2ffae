/*
 * Concrete BaseSdk subclass that only code in package o can construct.
 */
package o;

public class BaseSdkImpl extends BaseSdk {
  BaseSdkImpl() {}
}
