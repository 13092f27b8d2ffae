/*
 * Checks audio frame headers against the stream parameters held in StreamInfo. readAndValidate
 * peeks up to 16 header bytes, restores the peek position it started from, and passes the bytes to
 * validateFields. validateFields splits the first 32 bits into fields, checks each one against
 * frameInfo, and finally compares a trailing checksum byte. readProperties reads only the coded
 * frame or sample number, and results are returned through the mutable Result holder.
 */
package o;

import androidx.media3.common.ParserException;

import java.io.IOException;

public final class FrameHeaderDecoder {
	public static boolean validateFields(ParsableBuffer buffer, StreamInfo frameInfo, int expectedSyncCode, Result result) {
		int frameStartPosition = buffer.getPosition();
		long frameHeaderBits = buffer.readUnsignedInt();
		// The top 16 bits must equal expectedSyncCode. The low bit of that sync value decides
		// whether readValue stores the coded number as it is or scales it.
		long subHeaderBits = frameHeaderBits >>> 16;
		if (subHeaderBits != expectedSyncCode) {
			return false;
		}
		boolean isBlockSizeInHeader = (subHeaderBits & 1L) == 1L;
		int blockSizeKey = (int) ((frameHeaderBits >> 12) & 0xF);
		int sampleRateKey = (int) ((frameHeaderBits >> 8) & 0xF);
		int channelAssignmentKey = (int) ((frameHeaderBits >> 4) & 0xF);
		int bitsPerSampleKey = (int) ((frameHeaderBits >> 1) & 0x7);
		boolean reservedBit = (frameHeaderBits & 1L) == 1L;
		// The order of checks matters: readValue, checkBlockSize, checkField and matchesBlock each
		// consume further bytes from buffer in header order, and && stops at the first check that
		// fails.
		return checkSize(channelAssignmentKey, frameInfo) && checkType(bitsPerSampleKey, frameInfo) && !reservedBit && readValue(buffer, frameInfo, isBlockSizeInHeader, result) && checkBlockSize(buffer, frameInfo, blockSizeKey) && checkField(buffer, frameInfo, sampleRateKey) && matchesBlock(buffer, frameStartPosition);
	}

	public static boolean readAndValidate(PeekableInput input, StreamInfo frameInfo, int expectedSyncCode, Result result) throws IOException {
		long frameStartPosition = input.getPeekPosition();
		byte[] buffer = new byte[2];
		input.peekFully(buffer, 0, 2);
		if ((((buffer[0] & 0xff) << 8) | (buffer[1] & 0xff)) != expectedSyncCode) {
			input.resetPeekPosition();
			// Resetting moves the peek position back to the read position, and advancing by the
			// difference restores the peek position held at entry.
			input.advancePeekPosition((int) (frameStartPosition - input.getPosition()));
			return false;
		}
		ParsableBuffer frameStartBuffer = new ParsableBuffer(16);
		System.arraycopy(buffer, 0, frameStartBuffer.getData(), 0, 2);
		int remainingHeaderSize = PeekUtil.peekToBuffer(input, frameStartBuffer.getData(), 2, 14);
		frameStartBuffer.setLimit(remainingHeaderSize);
		input.resetPeekPosition();
		input.advancePeekPosition((int) (frameStartPosition - input.getPosition()));
		return validateFields(frameStartBuffer, frameInfo, expectedSyncCode, result);
	}

	/**
	 * Assumes the frame starts at the read position. Byte 1 is peeked for its low bit, and peeking
	 * then resumes at byte 4, where the coded number begins. Seven bytes are peeked when the bit
	 * is set, otherwise six, and a coded value that fails to parse throws a parser exception.
	 */
	public static long readProperties(PeekableInput input, StreamInfo frameInfo) throws IOException {
		input.resetPeekPosition();
		input.advancePeekPosition(1);
		byte[] subHeaderBytes = new byte[1];
		input.peekFully(subHeaderBytes, 0, 1);
		boolean isBlockSizeInHeader = (subHeaderBytes[0] & 1) == 1;
		input.advancePeekPosition(2);
		int headerSize = isBlockSizeInHeader ? 7 : 6;
		ParsableBuffer frameStartBuffer = new ParsableBuffer(headerSize);
		int remainingHeaderSize = PeekUtil.peekToBuffer(input, frameStartBuffer.getData(), 0, headerSize);
		frameStartBuffer.setLimit(remainingHeaderSize);
		input.resetPeekPosition();
		Result sampleNumberHolder = new Result();
		if (!readValue(frameStartBuffer, frameInfo, isBlockSizeInHeader, sampleNumberHolder)) {
			throw ParserException.setIconSize(null, null);
		}
		return sampleNumberHolder.value;
	}

	/**
	 * Example: key 3 gives 576 << 1 = 1152 and key 9 gives 256 << 1 = 512. Keys 6 and 7 read an 8-
	 * or 16-bit value from buffer and add one. Key 0 returns -1.
	 */
	public static int blockSize(ParsableBuffer buffer, int blockSizeKey) {
		switch (blockSizeKey) {
			case 1:
				return 192;
			case 2:
			case 3:
			case 4:
			case 5:
				return 576 << (blockSizeKey - 2);
			case 6:
				return buffer.readUnsignedByte() + 1;
			case 7:
				return buffer.readUnsignedShort() + 1;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				return 256 << (blockSizeKey - 8);
			default:
				return -1;
		}
	}

	/**
	 * Keys 0 to 7 must equal channels minus one. Keys 8 to 10 are accepted only for two-channel
	 * streams, and larger keys fail.
	 */
	private static boolean checkSize(int channelAssignmentKey, StreamInfo frameInfo) {
		if (channelAssignmentKey <= 7) {
			return channelAssignmentKey == frameInfo.channels - 1;
		} else {
			return channelAssignmentKey <= 10 && frameInfo.channels == 2;
		}
	}

	private static boolean checkType(int bitsPerSampleKey, StreamInfo frameInfo) {
		// Key 0 is accepted for any stream; any other key must match the stream's stored key.
		return bitsPerSampleKey == 0 || bitsPerSampleKey == frameInfo.bitsPerSampleKey;
	}

	/**
	 * With the flag set, the coded value is stored unchanged; otherwise it is multiplied by
	 * maxBlockSize, so 10 with a maxBlockSize of 4096 gives 40960. A NumberFormatException from
	 * readCodedLong becomes false.
	 */
	private static boolean readValue(ParsableBuffer buffer, StreamInfo frameInfo, boolean isVariableBlockSize, Result result) {
		try {
			long sampleNumberOrFrameNumber = buffer.readCodedLong();
			result.value = isVariableBlockSize ? sampleNumberOrFrameNumber : sampleNumberOrFrameNumber * frameInfo.maxBlockSize;
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static boolean checkBlockSize(ParsableBuffer buffer, StreamInfo frameInfo, int blockSizeKey) {
		int blockSize = blockSize(buffer, blockSizeKey);
		return blockSize != -1 && blockSize <= frameInfo.maxBlockSize;
	}

	/**
	 * Key 0 always passes, and keys 1 to 11 must match the stream's stored key. Key 12 reads a
	 * byte in thousands (44 gives 44000), key 13 reads a short as is, and key 14 reads a short
	 * times ten (4410 gives 44100). Key 15 fails.
	 */
	private static boolean checkField(ParsableBuffer buffer, StreamInfo frameInfo, int sampleRateKey) {
		int sampleRate = frameInfo.sampleRate;
		if (sampleRateKey == 0) {
			return true;
		}
		if (sampleRateKey <= 11) {
			return sampleRateKey == frameInfo.sampleRateKey;
		} else if (sampleRateKey == 12) {
			return buffer.readUnsignedByte() * 1000 == sampleRate;
		} else if (sampleRateKey <= 14) {
			int sampleRateFromHeader = buffer.readUnsignedShort();
			if (sampleRateKey == 14) {
				sampleRateFromHeader *= 10;
			}
			return sampleRateFromHeader == sampleRate;
		} else {
			return false;
		}
	}

	/**
	 * The computed value covers the buffer from startOffset to crcPosition - 1, which is every
	 * header byte before the checksum byte.
	 */
	private static boolean matchesBlock(ParsableBuffer buffer, int startOffset) {
		int crc = buffer.readUnsignedByte();
		int crcPosition = buffer.getPosition();
		// checksum over the header bytes must equal the byte just read
		int calculatedCrc = ((Integer) MethodDispatcher.dispatch(new Object[]{ buffer.getData(), startOffset, (crcPosition - 1), 0 }, -563466579, 563466580, startOffset)).intValue();
		return crc == calculatedCrc;
	}

	public static final class Result {
		public long value;
	}
}
