/*
 * Keeps a name and a list of byte-array fingerprints in one serialized array, and that array alone
 * decides equality and hashing. create sorts the fingerprints, serializes them and keeps copies;
 * of wraps the given bytes as they are, and the getters decode them on first use. serialize and
 * ensureParsed share one layout: the name in modified UTF-8, an int count, then an int length and
 * the bytes of each fingerprint.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class SignedFingerprint {

    static SignedFingerprint of(final byte[] data) {
        return new SignedFingerprint(data);
    }

    /**
     * A copy of the caller's list is sorted; copies are kept in that sorted order, matching the
     * serialized bytes.
     */
    static SignedFingerprint create(final String keyName, final List<byte[]> fingerprints) throws IOException {
        final List<byte[]> sorted = new ArrayList<>(fingerprints);
        // serialize is evaluated before the constructor runs, so sorted is already in serialized
        // order when it is copied.
        return new SignedFingerprint(serialize(keyName, sorted), keyName, sorted);
    }

    private final byte[] data;

    /**
     * Stays null until ensureParsed decodes data, and a non-null value serves as the parsed flag.
     */
    private String name;
    private List<byte[]> fingerprints;

    private SignedFingerprint(final byte[] data) {
        this.data = data;
    }

    private SignedFingerprint(final byte[] data, final String name, final List<byte[]> fingerprints) {
        this.data = data;
        this.name = name;
        // Deep copies keep later changes to the caller's arrays from altering the decoded values.
        this.fingerprints = new ArrayList<>(fingerprints.size());
        for (final byte[] fingerprint : fingerprints) {
            this.fingerprints.add(Arrays.copyOf(fingerprint, fingerprint.length));
        }
    }

    public String getName() throws IOException {
        ensureParsed();
        if (name == null) {
            throw new IllegalStateException();
        }
        return name;
    }

    public byte[] getFingerprint(final int index) throws IOException {
        ensureParsed();
        if (fingerprints == null) {
            throw new IllegalStateException();
        }
        // Hands out a copy so callers cannot alter the stored bytes; a bad index throws
        // IndexOutOfBoundsException.
        return Arrays.copyOf(fingerprints.get(index), fingerprints.get(index).length);
    }

    public byte[] getData() {
        // Copied so that the array behind equals and hashCode cannot be changed through the
        // result.
        return Arrays.copyOf(data, data.length);
    }

    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SignedFingerprint that = (SignedFingerprint) o;

        return Arrays.equals(data, that.data);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(data);
    }

    // Sorts the fingerprints, then writes the name, the count and each length-prefixed fingerprint.
    private static byte[] serialize(final String keyName, final List<byte[]> fingerprints) throws IOException {
        Collections.sort(fingerprints, (bytes1, bytes2) -> compareBytes(bytes1, bytes2));

        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        // writeUTF stores a two-byte length, so a name longer than 65535 encoded bytes throws
        // UTFDataFormatException.
        dataOutputStream.writeUTF(keyName);
        dataOutputStream.writeInt(fingerprints.size());

        for (final byte[] fingerprint : fingerprints) {
            dataOutputStream.writeInt(fingerprint.length);
            dataOutputStream.write(fingerprint);
        }

        dataOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    private static int compareBytes(final byte[] bytes1, final byte[] bytes2) {
        if (bytes1 == bytes2) return 0;
        if (bytes1 == null) return -1;
        if (bytes2 == null) return 1;

        for (int i = 0; i < Math.min(bytes1.length, bytes2.length); i++) {
            // Bytes compare as signed values: 0x80 (-128) against 0x01 gives -129, so it sorts
            // first.
            if (bytes1[i] != bytes2[i]) return bytes1[i] - bytes2[i];
        }

        // With an equal prefix the shorter array comes first: {1,2} against {1,2,3} gives 2 - 3 =
        // -1.
        if (bytes1.length != bytes2.length) return bytes1.length - bytes2.length;
        return 0;
    }

    // Decodes the name and fingerprints from the serialized data on first access.
    private void ensureParsed() throws IOException {
        if (name != null) return;

        final DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(this.data));

        name = inputStream.readUTF();

        final int size = inputStream.readInt();
        fingerprints = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            final int length = inputStream.readInt();
            final byte[] fingerprint = new byte[length];
            // On this in-memory stream a short read means the data ended early; truncation inside
            // a count or length field instead raises EOFException from readInt.
            if (inputStream.read(fingerprint) != length) {
                throw new IllegalStateException("Could not read fingerprint");
            }

            fingerprints.add(fingerprint);
        }
    }
}
