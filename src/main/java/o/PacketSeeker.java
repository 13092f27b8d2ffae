/*
 * Finds the stream position for a target time in a stream of 188-byte packets. PacketSeeker gives
 * its superclass a PacketReader, the duration and the stream size. For each search, the reader
 * copies at most timestampSearchBytes from the current input position into its one reusable buffer
 * and scans that buffer packet by packet. It converts each timestamp it finds for its pid with
 * converter.setIconSize, compares it with the target, and adds the buffer's start position to give
 * absolute stream offsets.
 */
package o;

final class PacketSeeker extends ImagePipelineExperiments1 {
    public PacketSeeker(getScheduledClassDomainModel converter, long duration, long streamSize, int initialPid, int timestampSearchBytes) {
        super(new ImagePipelineExperiments1.findIgnoreUnknownProperties(), new PacketSeeker.PacketReader(initialPid, converter, timestampSearchBytes), duration, 0L, duration + 1L, 0L, streamSize, 188L, 940);
    }

    static final class PacketReader implements ImagePipelineExperiments1.getCertificatePinner {
        private final int pid;
        private final getScheduledClassDomainModel converter;
        private final int maxReadSize;
        /**
         * Every search on this reader reuses this one buffer, so searches must not overlap.
         */
        private final setNavigationOnClickListener buffer;

        public PacketReader(int pid, getScheduledClassDomainModel converter, int timestampSearchBytes) {
            this.pid = pid;
            this.converter = converter;
            this.maxReadSize = timestampSearchBytes;
            this.buffer = new setNavigationOnClickListener();
        }

        @Override
        public ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory BuiltInFictitiousFunctionClassFactory(parts input, long targetTimeUs) throws java.io.IOException {
            long inputPosition = input.accessgetALLcp();
            // Caps the read at the bytes left in the input. For example, at position 9,800 of
            // 10,000 with a cap of 1,000, only 200 bytes are read.
            int bytesToSearch = (int)Math.min((long)this.maxReadSize, input.setIconSize() - inputPosition);
            this.buffer.findIgnoreUnknownProperties(bytesToSearch);
            input.findIgnoreUnknownProperties(this.buffer.accessgetALLcp(), 0, bytesToSearch);
            // Offsets inside the buffer are relative; inputPosition is passed along to turn them
            // back into stream offsets.
            return this.seekInBuffer(this.buffer, targetTimeUs, inputPosition);
        }

        // Walks the 188-byte packets in the buffer looking for the timestamp closest to the target time.
        private ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory seekInBuffer(setNavigationOnClickListener buffer, long targetTimeUs, long bufferStartPosition) {
            int limit = buffer.ProtoBufTypeBuilder();
            long startOfLastPacketPosition = -1L;
            long endOfLastPacketPosition = -1L;
            // This value means no timestamp has been seen yet; the checks below compare against
            // it.
            long nextStartPacketDurationUs = -9223372036854775807L;

            while(buffer.setIconSize() >= 188) {
                // The packet start is searched for between the buffer position and limit. A packet
                // that would end past limit is partial, so the scan stops.
                int startOfPacket = ManageGoalsFragment.ProtoBufTypeBuilder(buffer.accessgetALLcp(), buffer.findIgnoreUnknownProperties(), limit);
                int endOfPacket = startOfPacket + 188;
                if (endOfPacket > limit) {
                    break;
                }

                // Packets with no timestamp for this pid return the marker and are only stepped
                // over.
                long pesTimeUs = ManageGoalsFragment.BuiltInFictitiousFunctionClassFactory(buffer, startOfPacket, this.pid);
                if (pesTimeUs != -9223372036854775807L) {
                    long startPacketDurationUs = this.converter.setIconSize(pesTimeUs);
                    if (startPacketDurationUs > targetTimeUs) {
                        if (nextStartPacketDurationUs == -9223372036854775807L) {
                            return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory(startPacketDurationUs, bufferStartPosition);
                        }

                        // The target lies between the previous timestamped packet and this one, so
                        // the previous packet's absolute start is returned.
                        return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(bufferStartPosition + startOfLastPacketPosition);
                    }

                    // The target is within 100,000 us after this packet. For example, a packet at
                    // 950,000 us with a target of 1,000,000 us returns this packet's offset.
                    if (100000L + startPacketDurationUs > targetTimeUs) {
                        return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(bufferStartPosition + (long)startOfPacket);
                    }

                    // This is the latest timestamp below the target so far; the next overshoot
                    // falls back to this packet.
                    startOfLastPacketPosition = (long)startOfPacket;
                    nextStartPacketDurationUs = startPacketDurationUs;
                }

                buffer.buildTransitiondefault(endOfPacket);
                endOfLastPacketPosition = (long)endOfPacket;
            }

            // When the buffer runs out, the last timestamp is returned with the stream offset just
            // after the last scanned packet. If the buffer had no timestamp at all, the constant
            // result is returned instead.
            return nextStartPacketDurationUs != -9223372036854775807L ? ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(nextStartPacketDurationUs, bufferStartPosition + endOfLastPacketPosition) : ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory;
        }

        @Override
        public void ProtoBufTypeBuilder() {
            // Hands the kept buffer the static value held in
            // MediaBrowserCompatMediaBrowserImplBase3.setIconSize.
            this.buffer.setIconSize(MediaBrowserCompatMediaBrowserImplBase3.setIconSize);
        }
    }
}
