/*
 * Reads FLAC carried in Ogg packets. readHeaders builds stream info from the first packet and
 * replaces it with a seek-table version when a type-3 metadata packet arrives. It stops at the
 * first packet whose first byte is 0xFF. preparePayload then returns each such packet's block
 * size. The Seeker built from the seek table is handed out only when header reading ends, after it
 * has been given that packet's position.
 */
package app;

import java.util.Arrays;

final class FlacPacketReader extends OggStreamReader {

    private FlacStreamInfo tree;
    private Seeker lastNode;

    @Override
    protected void reset(boolean z) {
        super.reset(z);
        // Only a full reset drops the stream info and the seeker, so that readHeaders starts again
        // from a first packet.
        if (z) {
            this.tree = null;
            this.lastNode = null;
        }
    }

    private static boolean isEndMarker(byte[] bArr) {
        return bArr[0] == -1;
    }

    @Override
    protected long preparePayload(PacketBuffer packet) {
        if (!isEndMarker(packet.getData())) {
            return -1;
        }
        return (long) readTag(packet);
    }

    @Override
    protected boolean readHeaders(PacketBuffer packet, long position, OggStreamReader.HeaderData headerData) {
        byte[] data = packet.getData();
        FlacStreamInfo streamInfo = this.tree;
        // A null tree marks the first packet: stream info is read from offset 17, and the format
        // from bytes 9 up to the packet limit.
        if (streamInfo == null) {
            this.tree = new FlacStreamInfo(data, 17);
            headerData.format = this.tree.buildFormat(Arrays.copyOfRange(data, 9, packet.limit()), null);
        } else {
            // Masking with 127 drops the top bit, so a first byte of 3 or 131 both select the
            // seek-table branch.
            if ((data[0] & Byte.MAX_VALUE) != 3) {
                if (isEndMarker(data)) {
                    if (this.lastNode != null) {
                        this.lastNode.setPosition(position);
                        headerData.seeker = this.lastNode;
                    }
                    Checks.checkNotNull(headerData.format);
                    return false;
                }
            } else {
                FlacStreamInfo.SeekTable seekTable = FlacMetadataReader.readSeekTable(packet);
                FlacStreamInfo withSeekTable = streamInfo.withSeekTable(seekTable);
                this.tree = withSeekTable;
                this.lastNode = new Seeker(withSeekTable, seekTable);
            }
        }
        return true;
    }

    private int readTag(PacketBuffer packet) {
        // This is the high nibble of byte 2, e.g. 0x69 gives 6. For codes 6 and 7, the position
        // moves past four bytes and the coded number before readBlockSize reads. The position is
        // then reset to 0 for later reads.
        int blockSizeCode = (packet.getData()[2] & 255) >> 4;
        if (blockSizeCode == 6 || blockSizeCode == 7) {
            packet.skipBytes(4);
            packet.readUtf8EncodedLong();
        }
        int blockSize = FlacFrames.readBlockSize(packet, blockSizeCode);
        packet.setPosition(0);
        return blockSize;
    }

    /**
     * Needs at least five bytes left: a byte equal to 127 followed by a fixed 32-bit value. The
     * reads advance the packet position.
     */
    public static boolean isValid(PacketBuffer packet) {
        if (packet.bytesLeft() < 5 || packet.readUnsignedByte() != 127 || packet.readUnsignedInt() != 1179402563) {
            return false;
        }
        return true;
    }

    static final class Seeker implements PacketSeeker {
        private long position;
        private long result;
        private FlacStreamInfo tree;
        private FlacStreamInfo.SeekTable table;

        public Seeker(FlacStreamInfo streamInfo, FlacStreamInfo.SeekTable seekTable) {
            this.tree = streamInfo;
            this.table = seekTable;
            this.position = -1;
            this.result = -1;
        }

        @Override
        public final void startSeek(long target) {
            FlacStreamInfo.SeekTable seekTable = this.table;
            // result becomes the table sample number at the index the floor search returns for
            // target.
            this.result = seekTable.sampleNumbers[ArraySearch.binarySearchFloor(seekTable.sampleNumbers, target, true, true)];
        }

        @Override
        public final SeekMap createSeekMap() {
            // setPosition must run first; readHeaders does this when the first 0xFF packet
            // arrives.
            Checks.checkState(this.position != -1);
            return new FlacSeekMap(this.tree, this.position);
        }

        public final void setPosition(long position) {
            this.position = position;
        }

        @Override
        public final long read(InputSource input) {
            if (this.result < 0) {
                return -1;
            }
            long pending = this.result;
            this.result = -1;
            // Encoded as -(n+2) so it stays below -1, e.g. 1000 becomes -1002. result is cleared,
            // so the next call returns -1 until startSeek runs again.
            return -(pending + 2);
        }
    }
}
