/*
 * Reads Opus audio carried in Ogg by parsing header packets into a track format and turning later
 * packet durations into granule units. readHeaders expects the identification header first, which
 * sets the format with channel count, a 48000 Hz rate and initialization data. The comment header
 * comes next, and its Vorbis-style comments are merged into that format's metadata. The tagsRead
 * flag makes the comment header count only once until a header-data reset clears it.
 */
package o;

import androidx.media3.common.ParserException;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

final class OpusReader extends OggPayloadReader {
    /**
     * Byte prefixes that mark the identification and comment header packets; matchesPrefix checks
     * them without consuming input.
     */
    private static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    private static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    private boolean tagsRead;

    public static boolean isOpusHead(PacketBuffer packet) {
        return matchesPrefix(packet, OPUS_HEAD);
    }

    @Override // o.OggPayloadReader
    protected void reset(boolean headerData) {
        super.reset(headerData);
        // Only a reset that includes header data re-enables comment parsing; other resets keep the
        // flag as it was.
        if (headerData) {
            this.tagsRead = false;
        }
    }

    @Override // o.OggPayloadReader
    protected long preparePayload(PacketBuffer packet) {
        // The duration is taken in microseconds from the packet's raw data array and converted
        // with toGranule.
        return toGranule(OpusPackets.packetDurationUs(packet.getData()));
    }

    @Override // o.OggPayloadReader
    protected boolean readHeaders(PacketBuffer packet, long position, OggPayloadReader.HeaderData headerData) throws ParserException {
        if (matchesPrefix(packet, OPUS_HEAD)) {
            // Copies only up to limit, so spare buffer capacity is not read as header bytes.
            byte[] headerBytes = Arrays.copyOf(packet.getData(), packet.limit());
            int channelCount = OpusPackets.channelCount(headerBytes);
            List initializationData = OpusPackets.initializationData(headerBytes);
            // A format set by an earlier identification header is kept; a repeated header is
            // accepted but changes nothing.
            if (headerData.format != null) {
                return true;
            }
            headerData.format = new TrackFormat.Builder().setSampleMimeType("audio/opus").setChannelCount(channelCount).setSampleRate(48000).setInitializationData(initializationData).build();
            return true;
        }
        byte[] tags = OPUS_TAGS;
        if (matchesPrefix(packet, tags)) {
            // Requires the format from the identification header to exist before comments are
            // applied.
            NullChecks.checkNotNull(headerData.format);
            if (this.tagsRead) {
                return true;
            }
            this.tagsRead = true;
            // Skips the prefix here, because matchesPrefix left the read position at its start.
            packet.skipBytes(tags.length);
            TrackMetadata metadata = VorbisComments.parseComments(ImmutableList.copyOf(VorbisComments.readCommentHeader(packet, false, false).comments));
            if (metadata == null) {
                return true;
            }
            // Parsed entries are combined with any metadata the format already carries.
            headerData.format = headerData.format.buildUpon().setMetadata(metadata.appendEntriesFrom(headerData.format.metadata)).build();
            return true;
        }
        // Any other packet ends header reading by returning false, and the format must already
        // exist by then.
        NullChecks.checkNotNull(headerData.format);
        return false;
    }

    // Compares the next bytes with the prefix and restores the read position afterwards.
    private static boolean matchesPrefix(PacketBuffer packet, byte[] prefix) {
        // Too few remaining bytes counts as no match and avoids reading past the limit.
        if (packet.bytesLeft() < prefix.length) {
            return false;
        }
        int position = packet.getPosition();
        byte[] header = new byte[prefix.length];
        packet.readBytes(header, 0, prefix.length);
        packet.setPosition(position);
        return Arrays.equals(header, prefix);
    }
}
