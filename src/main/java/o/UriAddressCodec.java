/*
 * Converters that read InetAddress and URI values from a BindingReader and write them to a
 * ResponseWriter. Each reader returns null when skipNull reports a null value and otherwise parses
 * text. Each writer emits null for a null value and otherwise writes the quoted string form. The
 * anonymous converters only delegate to the static methods below.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;

public abstract class UriAddressCodec {
    static final BindingReader.Converter<InetAddress> addressReader = new BindingReader.Converter<InetAddress>() {
        public InetAddress readAddress(BindingReader reader) throws IOException {
            // skipNull is checked first so that a null value is consumed and never handed to the
            // parser.
            return reader.skipNull() ? null : UriAddressCodec.resolveAddress(reader);
        }

        @Override
        public InetAddress read(BindingReader reader) throws IOException {
            return readAddress(reader);
        }
    };
    static final ResponseWriter.Converter<InetAddress> addressWriter = new ResponseWriter.Converter<InetAddress>() {
        @Override
        public void write(ResponseWriter writer, InetAddress inetAddress) {
            UriAddressCodec.writeAddress(inetAddress, writer);
        }
    };
    static final BindingReader.Converter<URI> uriReader = new BindingReader.Converter<URI>() {
        public URI readUri(BindingReader reader) throws IOException {
            return reader.skipNull() ? null : UriAddressCodec.parseUri(reader);
        }

        @Override
        public URI read(BindingReader reader) throws IOException {
            return readUri(reader);
        }
    };
    static final ResponseWriter.Converter<URI> uriWriter = new ResponseWriter.Converter<URI>() {
        @Override
        public void write(ResponseWriter writer, URI uri) {
            UriAddressCodec.writeUri(uri, writer);
        }
    };

    public static InetAddress resolveAddress(BindingReader reader) throws IOException {
        // getByName accepts a host name or a literal IP. A name may need a DNS lookup, and an
        // unknown one throws UnknownHostException, which is an IOException.
        return InetAddress.getByName(reader.readString());
    }

    public static void writeAddress(InetAddress inetAddress, ResponseWriter writer) {
        if (inetAddress == null) {
            writer.writeNull();
        } else {
            writeAddressBytes(inetAddress, writer);
        }
    }

    public static void writeAddressBytes(InetAddress inetAddress, ResponseWriter writer) {
        // the host address is written between double quotes
        writer.writeByte((byte) 34);
        writer.writeRaw(inetAddress.getHostAddress());
        writer.writeByte((byte) 34);
    }

    public static URI parseUri(BindingReader reader) throws IOException {
        // URI.create throws IllegalArgumentException, not IOException, when the text is not a
        // valid URI.
        return URI.create(reader.readText());
    }

    public static void writeUri(URI uri, ResponseWriter writer) {
        if (uri == null) {
            writer.writeNull();
        } else {
            writeUriString(uri, writer);
        }
    }

    public static void writeUriString(URI uri, ResponseWriter writer) {
        // Goes through QuotedStrings, unlike writeAddressBytes, which writes the quotes and the
        // raw text itself.
        QuotedStrings.write(uri.toString(), writer);
    }
}
