/*
 * Holds seven header values, each assigned once in the constructor. The byte array is stored as
 * passed, not copied, so the caller and this record share its contents.
 */
package o;

final class HeaderRecord {
   public final int depth;
   public final byte[] data;
   public final int flags;
   public final int height;
   public final int tag;
   public final int version;
   public final int width;

   public HeaderRecord(int tag, int version, int flags, int width, int height, int depth, byte[] data) {
      this.tag = tag;
      this.version = version;
      this.flags = flags;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.data = data;
   }
}
