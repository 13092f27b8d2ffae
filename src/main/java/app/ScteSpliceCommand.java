/*
 * Base for SCTE-35 splice command metadata entries. It forwards the wrapped-bytes, wrapped-format
 * and populate hooks to EntryDefaults, and it describes itself by its runtime class name.
 */
package app;

public abstract class ScteSpliceCommand implements MetadataBundle.Entry {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] getWrappedBytes() {
        return EntryDefaults.getWrappedBytes(this);
    }

    @Override
    public TrackFormat getWrappedFormat() {
        return EntryDefaults.getWrappedFormat(this);
    }

    @Override
    public void populate(MediaInfo.Builder builder) {
        EntryDefaults.populate(this, builder);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SCTE-35 splice command: type=");
        // getSimpleName reports the concrete subclass, not this abstract base, so each command
        // type prints its own name after "type=".
        String simpleName = getClass().getSimpleName();
        sb.append(simpleName);
        return sb.toString();
    }
}
