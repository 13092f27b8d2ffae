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

/**
 * Holds a key and its fingerprints, kept sorted and encoded as bytes.
 */
final class KeyedFingerprints {

  // Fields may be unset, in which case they need to be lazily computed.
  // - encoded is always required and computed
  // - fingerprints/key are lazily reconstructed from encoded when unset
  private final byte[] encoded;
  private String key;
  private List<byte[]> fingerprints;

  /** Creates an instance from a key and its fingerprints, sorting the fingerprints. */
  static KeyedFingerprints create(String fingerprintKey, List<byte[]> fingerprints)
      throws IOException {
    List<byte[]> sorted = new ArrayList<>(fingerprints);
    return new KeyedFingerprints(
        serialize(fingerprintKey, sorted), fingerprintKey, sorted);
  }

  private KeyedFingerprints(byte[] encoded, String key, List<byte[]> fingerprints) {
    this.encoded = encoded;
    this.key = key;
    // Copies each array so later changes to the caller's arrays do not affect this instance.
    this.fingerprints = new ArrayList<>(fingerprints.size());

    // Defensive copies of the fingerprints
    for (byte[] fingerprint : fingerprints) {
      this.fingerprints.add(Arrays.copyOf(fingerprint, fingerprint.length));
    }
  }

  /** Returns the key to the fingerprints of this model. */
  public String getFingerprintKey() throws IOException {
    ensureParsed();
    if (key == null) {
      throw new IllegalStateException();
    }
    return key;
  }

  /** Returns a copy of the fingerprint bytes at the given index */
  public byte[] getFingerprint(int index) throws IOException {
    ensureParsed();
    if (fingerprints == null) {
      throw new IllegalStateException();
    }
    // Returns a copy so callers cannot change stored fingerprints; an index outside the list
    // throws IndexOutOfBoundsException.
    return Arrays.copyOf(fingerprints.get(index), fingerprints.get(index).length);
  }

  /** Note that currently equality is determined by their encoded representation. */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      // Exact class match, so subclasses never compare equal.
      return false;
    }
    KeyedFingerprints other = (KeyedFingerprints) obj;
    // Fingerprints are sorted before encoding, so instances built from the same fingerprints in
    // any order are equal.
    return Arrays.equals(encoded, other.encoded);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(encoded);
  }

  /**
   * Sorts the fingerprints and encodes them together with the key.
   */
  private static byte[] serialize(String fingerprintKey, List<byte[]> fingerprints)
      throws IOException {
    // First, sort the fingerprints according to their contents
    Collections.sort(
        fingerprints,
        (a, b) -> KeyedFingerprints.compareBytes(a, b));

    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    DataOutputStream output = new DataOutputStream(buffer);
    // writeUTF uses modified UTF-8 with a two-byte length, so a key encoding to more than 65535
    // bytes throws UTFDataFormatException.
    output.writeUTF(fingerprintKey);
    output.writeInt(fingerprints.size());
    for (byte[] fingerprint : fingerprints) {
      // Each fingerprint is length-prefixed, so empty arrays and arrays with equal prefixes stay
      // distinguishable when parsed.
      output.writeInt(fingerprint.length);
      output.write(fingerprint);
    }
    output.flush();
    return buffer.toByteArray();
  }

  private static int compareBytes(byte[] left, byte[] right) {
    if (left == right) {
      return 0;
    }
    if (left == null) {
      return -1;
    }
    if (right == null) {
      return 1;
    }
    for (int i = 0; i < Math.min(left.length, right.length); i++) {
      if (left[i] != right[i]) {
        // Bytes compare signed, so 0xFF (-1) sorts before 0x01: -1 - 1 = -2.
        return left[i] - right[i];
      }
    }
    if (left.length != right.length) {
      // A shorter array that is a prefix sorts first, e.g. {1,2} vs {1,2,3} gives -1.
      return left.length - right.length;
    }
    return 0;
  }

  /** Parses the encoded representation of a model to obtain the fields. */
  private void ensureParsed() throws IOException {
    // create always supplies a key, so parsing only runs when key is null.
    if (key != null) {
      return;
    }
    DataInputStream input = new DataInputStream(new ByteArrayInputStream(encoded));
    key = input.readUTF();
    int numFingerprints = input.readInt();
    fingerprints = new ArrayList<>(numFingerprints);
    for (int i = 0; i < numFingerprints; i++) {
      int size = input.readInt();
      byte[] fingerprint = new byte[size];
      // A short read ends parsing with IllegalStateException rather than IOException.
      if (input.read(fingerprint) != size) {
        throw new IllegalStateException("Could not read fingerprint");
      }
      fingerprints.add(fingerprint);
    }
  }
}
