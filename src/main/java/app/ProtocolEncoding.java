/*
 * Holds an immutable, insertion-ordered table of message encodings keyed by name, each flagged as
 * advertised or not. with never changes the receiver: it builds a new instance from the previous
 * entries plus the given encoding and precomputes the comma-joined names of the advertised ones as
 * US-ASCII bytes. The default instance is the empty one extended first with an advertised
 * Advertised encoding, then with NotAdvertised.INSTANCE, not advertised.
 */
package app;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import o.TypeBase;

public final class ProtocolEncoding {
    // Must be initialized before DEFAULT_INSTANCE, whose construction uses it.
    static final SeparatorJoiner ENCODING_JOINER = SeparatorJoiner.withSeparator(',');
    private static final ProtocolEncoding DEFAULT_INSTANCE = emptyInstance().with(new MessageEncodings.Advertised(), true).with(MessageEncodings.NotAdvertised.INSTANCE, false);
    private final Map<String, EncodingEntry> encodings;
    private final byte[] advertisedEncodingBytes;

    public static ProtocolEncoding emptyInstance() {
        return new ProtocolEncoding();
    }

    public static ProtocolEncoding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ProtocolEncoding with(TypeBase encoding, boolean advertised) {
        return new ProtocolEncoding(encoding, advertised, this);
    }

    static final class EncodingEntry {
        final boolean advertised;
        final TypeBase encoding;

        EncodingEntry(TypeBase encoding, boolean advertised) {
            this.encoding = Checks.checkNotNull(encoding, "decompressor");
            this.advertised = advertised;
        }
    }

    private ProtocolEncoding(TypeBase encoding, boolean advertised, ProtocolEncoding previous) {
        String name = encoding.values();
        // Names are joined with commas into advertisedEncodingBytes, so a comma inside a name
        // would split it.
        Checks.checkArgument(!name.contains(","), "Comma is currently not allowed in message encoding");
        // Sizes the map for the final entry count: two previous entries plus a new name gives 3,
        // while re-adding an existing name keeps 2.
        int size = previous.encodings.size();
        if (!previous.encodings.containsKey(encoding.values())) {
            size++;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        // Copies every other entry and skips the same name, so a re-added encoding replaces the
        // old one and moves to the end of the order.
        for (EncodingEntry entry : previous.encodings.values()) {
            String existingName = entry.encoding.values();
            if (!existingName.equals(name)) {
                linkedHashMap.put(existingName, new EncodingEntry(entry.encoding, entry.advertised));
            }
        }
        linkedHashMap.put(name, new EncodingEntry(encoding, advertised));
        this.encodings = Collections.unmodifiableMap(linkedHashMap);
        // The names come from a HashSet, so their order in the joined bytes follows hash
        // iteration, not insertion order.
        this.advertisedEncodingBytes = ENCODING_JOINER.join(getAdvertisedEncodings()).getBytes(StandardCharsets.US_ASCII);
    }

    private ProtocolEncoding() {
        this.encodings = new LinkedHashMap(0);
        this.advertisedEncodingBytes = new byte[0];
    }

    public Set<String> getAdvertisedEncodings() {
        HashSet hashSet = new HashSet(this.encodings.size());
        for (Map.Entry<String, EncodingEntry> entry : this.encodings.entrySet()) {
            if (entry.getValue().advertised) {
                hashSet.add(entry.getKey());
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
