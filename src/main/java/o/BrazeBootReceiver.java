package o;

import android.net.Uri;

/**
 * Immutable flag-source settings. asCommitted and withoutGservices return new objects and leave
 * this one unchanged.
 */
public final class BrazeBootReceiver {
    final String configName = null;
    final String flagPrefix;
    final getCustomLocationProviderNames providerNames;
    final Uri contentUri;
    final String gservicesPrefix;
    final boolean committed;
    final boolean skipGservices;
    final boolean reservedFlag;
    final boolean reservedOption;

    public BrazeBootReceiver(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    private BrazeBootReceiver(String name, Uri uri, String gservicesPrefix, String flagPrefix, boolean skipGservices, boolean reservedFlag, boolean committed, boolean reservedOption, getCustomLocationProviderNames providerNames) {
        this.contentUri = uri;
        this.gservicesPrefix = "";
        this.flagPrefix = "";
        this.skipGservices = skipGservices;
        this.reservedFlag = false;
        this.committed = committed;
        this.reservedOption = false;
        this.providerNames = null;
    }

    public final getApplicationIconResourceId booleanFlag(String name, boolean defaultValue) {
        // Each flag binds this configuration, the name and the default value; the last argument is
        // always true here.
        return new JwksDeserializer(this, name, defaultValue, true);
    }

    public final getApplicationIconResourceId stringFlag(String name, String defaultValue) {
        return new UserProfileDeserializer(this, name, defaultValue, true);
    }

    public final getApplicationIconResourceId longFlag(String name, long defaultValue) {
        return new CredentialsDeserializer(this, name, defaultValue, true);
    }

    public final getApplicationIconResourceId doubleFlag(String name, double defaultValue) {
        return new handleIncomingIntent(this, name, defaultValue, true);
    }

    public final BrazeBootReceiver asCommitted() {
        // Copy marked as committed that keeps the URI, prefixes and GServices setting.
        return new BrazeBootReceiver(null, this.contentUri, this.gservicesPrefix, this.flagPrefix, this.skipGservices, false, true, false, null);
    }

    public final BrazeBootReceiver withoutGservices() {
        // Skipping GServices is only allowed with an empty GServices prefix; otherwise
        // IllegalStateException is thrown.
        if (this.gservicesPrefix.isEmpty()) {
            return new BrazeBootReceiver(null, this.contentUri, this.gservicesPrefix, this.flagPrefix, true, false, this.committed, false, null);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
}
