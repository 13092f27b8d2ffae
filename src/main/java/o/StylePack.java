/*
 * A single-method interface through which implementers report a Google Play services Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface StylePack {

  Status getStatus();
}
