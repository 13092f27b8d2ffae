/*
 * Reads and writes URI and InetAddress values as text through ValueReader and LinkedListMultimap,
 * and exposes each direction as a static function object. The readers return null when the reader
 * reports a null value; otherwise they parse the text. The writers emit a null token for a null
 * value; otherwise they delegate to the value writers. URIs go through StringSerializer, while
 * addresses are written raw between quote bytes.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;

public abstract class JsonNodeCreator
{
    static final ValueReader.ReadFunction<URI> uriReader;
    static final LinkedListMultimap.WriteFunction<URI> uriWriter;
    static final ValueReader.ReadFunction<InetAddress> inetAddressReader;
    static final LinkedListMultimap.WriteFunction<InetAddress> inetAddressWriter;
    
    static {
        uriReader = new ValueReader.ReadFunction<URI>() {
            @Override
            public URI read(final ValueReader valueReader) throws IOException {
                // The null check runs first, so readUri is only reached for a non-null value.
                if (valueReader.isNull()) {
                    return null;
                }
                return JsonNodeCreator.readUri(valueReader);
            }
        };
        uriWriter = new LinkedListMultimap.WriteFunction<URI>() {
            @Override
            public void write(final LinkedListMultimap linkedListMultimap, final URI uri) {
                JsonNodeCreator.writeUri(uri, linkedListMultimap);
            }
        };
        inetAddressReader = new ValueReader.ReadFunction<InetAddress>() {
            @Override
            public InetAddress read(final ValueReader valueReader) throws IOException {
                if (valueReader.isNull()) {
                    return null;
                }
                return JsonNodeCreator.readInetAddress(valueReader);
            }
        };
        inetAddressWriter = new LinkedListMultimap.WriteFunction<InetAddress>() {
            @Override
            public void write(final LinkedListMultimap linkedListMultimap, final InetAddress inetAddress) {
                JsonNodeCreator.writeInetAddress(inetAddress, linkedListMultimap);
            }
        };
    }
    
    /**
     * A null URI becomes an explicit null token, since uri.toString() on null would throw
     * NullPointerException.
     */
    public static void writeUri(final URI uri, final LinkedListMultimap linkedListMultimap) {
        if (uri == null) {
            linkedListMultimap.writeNull();
        }
        else {
            writeUriValue(uri, linkedListMultimap);
        }
    }
    
    public static void writeUriValue(final URI uri, final LinkedListMultimap linkedListMultimap) {
        // readUri parses this toString text back with URI.create. URI.create throws
        // IllegalArgumentException for text that is not a valid URI.
        StringSerializer.serialize(uri.toString(), linkedListMultimap);
    }
    
    public static URI readUri(final ValueReader valueReader) throws IOException {
        return URI.create(valueReader.readString());
    }
    
    public static void writeInetAddress(final InetAddress inetAddress, final LinkedListMultimap linkedListMultimap) {
        if (inetAddress == null) {
            linkedListMultimap.writeNull();
        }
        else {
            writeInetAddressValue(inetAddress, linkedListMultimap);
        }
    }
    
    public static void writeInetAddressValue(final InetAddress inetAddress, final LinkedListMultimap linkedListMultimap) {
        // 34 is the double quote that surrounds the address
        linkedListMultimap.writeByte((byte)34);
        linkedListMultimap.writeRaw(inetAddress.getHostAddress());
        linkedListMultimap.writeByte((byte)34);
    }
    
    public static InetAddress readInetAddress(final ValueReader valueReader) throws IOException {
        return InetAddress.getByName(valueReader.readRawString());
    }
}
