/*
 * Holds the fields of a parcelable service request (version, type, package name, scopes, extras,
 * account, feature arrays and flags), with parceling handed to the zzm helper that also serves as
 * CREATOR. The constructor replaces null scopes, extras and feature arrays, so right after
 * construction all four are non-null. For request versions below 2 the account is recovered from
 * the binder, while newer versions keep the binder and take the account as given.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzm;

public class RegularImmutableMultiset extends BaseParcelable {
    public static final Parcelable.Creator<RegularImmutableMultiset> CREATOR = new zzm();
    /**
     * One shared zero-length array per type stands in for every null input; an empty array has no
     * elements that one request could change for another.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public Feature[] resolvedFeatures;
    public final int version;
    public int type;
    public Bundle extras;
    public String packageName;
    public IBinder binder;
    private String location;
    public Scope[] scopes;
    public boolean ephemeral;
    public final int maxVersion;
    public boolean enabled;
    public Account account;
    public int priority;
    public Feature[] features;

    public RegularImmutableMultiset(final int version, final int maxVersion, final int type, final String packageName, final IBinder binder, final Scope[] scopes, final Bundle bundle, final Account account, final Feature[] features, final Feature[] resolvedFeatures, final boolean enabled, final int priority, final boolean ephemeral, final String location) {
        Scope[] scopesValue = scopes;
        if (scopes == null) {
            scopesValue = RegularImmutableMultiset.EMPTY_SCOPES;
        }
        Bundle extras = bundle;
        if (bundle == null) {
            // A new Bundle is made per instance instead of a shared one, because Bundles are
            // mutable and sharing would mix extras between requests.
            extras = new Bundle();
        }
        Feature[] featuresValue = features;
        if (features == null) {
            featuresValue = RegularImmutableMultiset.EMPTY_FEATURES;
        }
        Feature[] resolvedFeaturesValue = resolvedFeatures;
        if (resolvedFeatures == null) {
            resolvedFeaturesValue = RegularImmutableMultiset.EMPTY_FEATURES;
        }
        this.version = version;
        this.maxVersion = maxVersion;
        this.type = type;
        // A matching name is replaced by the literal, so the field then holds the interned
        // constant; other names, including null, are stored as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }
        // Older versions pass an account accessor binder instead of the account itself.
        if (version < 2) {
            Account accessorAccount;
            // In this branch the binder is only read to obtain the account and the binder field
            // stays null, and the account parameter is ignored; a null binder gives a null
            // account.
            if (binder != null) {
                accessorAccount = AndroidAgentImpl.getAccount(AccountAccessor.Stub.asInterface(binder));
            }
            else {
                accessorAccount = null;
            }
            this.account = accessorAccount;
        }
        else {
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopesValue;
        this.extras = extras;
        this.features = featuresValue;
        this.resolvedFeatures = resolvedFeaturesValue;
        this.enabled = enabled;
        this.priority = priority;
        this.ephemeral = ephemeral;
        this.location = location;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        zzm.bCP_(this, parcel, n);
    }

    public final String getLocation() {
        return this.location;
    }
}
