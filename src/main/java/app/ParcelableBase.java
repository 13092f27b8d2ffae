package app;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The base of the safe parcelables here (Play services' AbstractSafeParcelable).
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
