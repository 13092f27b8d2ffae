/*
 * Tracks one candidate path of a mode-switching encoder. Each append returns a new segment whose
 * token chain grows by one link and whose bit total grows by the cost just added, so candidates
 * share earlier tokens. Bytes taken as a binary run are only counted in count until rewind turns
 * them into a single byte-run token. isCheaperThan lets a caller drop a candidate that cannot beat
 * another, and encode replays the chain into a BitBuffer.
 */
package app;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

// Immutable encoder state: current mode, pending byte run length and total bit cost.
final class EncodingSegment {
	static final EncodingSegment INITIAL = new EncodingSegment(BitToken.EMPTY, 0, 0, 0);
	private final BitToken channel;
	private final int mode;
	private final int count;
	private final int bits;

	/**
	 * Length-header bits the open byte run needs: 0 with no run, 10 for up to 31 bytes, 20 for up
	 * to 62, 21 beyond.
	 */
	private final int charCountBits;
	private EncodingSegment(BitToken token, int i, int i2, int i3) {
		this.channel = token;
		this.mode = i;
		this.count = i2;
		this.bits = i3;
		this.charCountBits = charCountBitsFor(i2);
	}

	/**
	 * Emits shift code 0 through appendBits, then a 3-bit digit count and 4 bits per decimal
	 * digit, each stored as its character byte minus 46; a negative code writes only a zero count.
	 * Example: 26 writes count 2, then 4 and 6, adding 3 + 2 * 4 = 11 to bits.
	 */
	EncodingSegment appendEci(int i) {
		BitToken token = appendBits(4, 0).channel;
		int i2 = 3;
		BitToken extended;
		if (i < 0) {
			extended = token.add(0, 3);
		} else {
			if (i > 999999) {
				throw new java.lang.IllegalArgumentException("ECI code must be between 0 and 999999");
			}
			byte[] bytes = Integer.toString(i).getBytes(StandardCharsets.ISO_8859_1);
			extended = token.add(bytes.length, 3);
			for (byte b : bytes) {
				extended = extended.add(b - 46, 4);
			}
			i2 = 3 + (bytes.length * 4);
		}
		return new EncodingSegment(extended, this.mode, 0, this.bits + i2);
	}

	EncodingSegment appendSymbol(int i, int i2) {
		int i3 = this.bits;
		BitToken token = this.channel;
		if (i != this.mode) {
			// LATCH_TABLE entries hold the code in the low 16 bits and its bit length above them,
			// hence the & 65535 and >> 16 split.
			int i4 = EncodingTables.LATCH_TABLE[this.mode][i];
			token = this.channel.add(65535 & i4, i4 >> 16);
			i3 += i4 >> 16;
		}
		// Mode 2 uses 4-bit codes and every other mode 5-bit codes; the open byte run ends, so
		// count resets to 0.
		BitToken extended = token.add(i2, i == 2 ? 4 : 5);
		return new EncodingSegment(extended, i, 0, i3 + (i == 2 ? 4 : 5));
	}

	EncodingSegment appendBits(int i, int i2) {
		// Emits shift code SHIFT_TABLE[mode][i] and then a 5-bit value without leaving the current
		// mode; from mode 2 this costs 4 + 5 = 9 bits, otherwise 10.
		return new EncodingSegment(this.channel.add(EncodingTables.SHIFT_TABLE[this.mode][i], this.mode == 2 ? 4 : 5).add(i2, 5), this.mode, 0, this.bits + (this.mode == 2 ? 4 : 5) + 5);
	}

	EncodingSegment finish(int i) {
		BitToken token = this.channel;
		int i2 = this.mode;
		int i3 = this.bits;
		// Modes 4 and 2 latch back to mode 0 before the byte is counted, and that latch cost is
		// added to bits.
		if (i2 == 4 || i2 == 2) {
			int i4 = EncodingTables.LATCH_TABLE[i2][0];
			token = token.add(65535 & i4, i4 >> 16);
			i3 += i4 >> 16;
			i2 = 0;
		}
		int i5 = this.count;
		// The cost depends on the old count, because the length header grows at those points: 0 to
		// 1 and 31 to 32 each add 18 bits, 62 to 63 adds 9, every other byte adds 8.
		int deltaBits = i5 != 0 && i5 != 31 ? (i5 == 62 ? 9 : 8) : 18;
		EncodingSegment encodingSegment = new EncodingSegment(token, i2, i5 + 1, i3 + deltaBits);
		// A run that reaches 2078 bytes is flushed at once, ending at input position i + 1.
		if (encodingSegment.count == 2078) {
			return encodingSegment.rewind(i + 1);
		}
		return encodingSegment;
	}

	EncodingSegment rewind(int i) {
		if (this.count == 0) {
			return this;
		}
		// The run began at i - count, so addByteRun receives that start and the length; bits stays
		// unchanged because finish already charged for every byte.
		return new EncodingSegment(this.channel.addByteRun(i - this.count, this.count), this.mode, 0, this.bits);
	}

	boolean isCheaperThan(EncodingSegment encodingSegment) {
		// Adds the latch cost from this mode to the other's mode, then the extra header bits this
		// segment would need to reach a longer open run, or a flat 10 when this run is longer and
		// the other has one open; true means this one costs no more.
		int i = this.bits + (EncodingTables.LATCH_TABLE[this.mode][encodingSegment.mode] >> 16);
		if (this.count < encodingSegment.count) {
			i += encodingSegment.charCountBits - this.charCountBits;
		} else if (this.count > encodingSegment.count && encodingSegment.count > 0) {
			i += 10;
		}
		return i <= encodingSegment.bits;
	}

	// Tokens are linked newest first, so they are written out in reverse order.
	BitBuffer encode(byte[] bArr) {
		java.util.List list = new ArrayList();
		// Flushing the open run first puts its byte-run token into the chain before the walk.
		BitToken token = rewind(bArr.length).channel;
		while (true) {
			BitToken current = token;
			if (current == null) {
				break;
			}
			list.add(current);
			token = current.previous();
		}
		BitBuffer buffer = new BitBuffer();
		for (int size = list.size() - 1; size >= 0; size--) {
			((BitToken) list.get(size)).appendTo(buffer, bArr);
		}
		return buffer;
	}

	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.count));
	}

	int getMode() {
		return this.mode;
	}

	int getBits() {
		return this.bits;
	}

	int getCount() {
		return this.count;
	}

	private static int charCountBitsFor(int i) {
		if (i > 62) {
			return 21;
		}
		if (i > 31) {
			return 20;
		}
		return i > 0 ? 10 : 0;
	}
}
