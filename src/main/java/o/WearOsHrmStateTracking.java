/*
 * Declares a binder interface with no methods beyond those of IInterface.
 */
package o;

import android.os.IInterface;

public interface WearOsHrmStateTracking extends IInterface {
}
