/*
 * Converts integer audio samples of three or four bytes, in either byte order, into 32-bit
 * floating-point samples. configure checks the input encoding and reports the output format.
 * queueInput reads the encoding from inputFormat and widens each sample to a full 32-bit int, and
 * putSample scales that int to a float and appends its bits to the output.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ShareContentValidationStoryShareValidator extends AudioProcessorBase {
    private static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        // A supported encoding other than 4 maps to a new format with encoding 4 and the other two
        // fields kept; input already at 4 gets the shared accessgetALLcp format, and an
        // unsupported encoding is rejected.
        int i = format.findIgnoreUnknownProperties;
        if (AudioUtil.isSupportedEncoding(i)) {
            return i != 4 ? new AudioProcessor.AudioFormat(format.BuiltInFictitiousFunctionClassFactory, format.ProtoBufTypeBuilder, 4) : AudioProcessor.AudioFormat.accessgetALLcp;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }

    @Override
    public void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer output;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        int i2 = inputFormat.findIgnoreUnknownProperties;
        if (i2 == 536870912) {
            // Three bytes in become four bytes out, so 6 input bytes give 2 samples and 8 output
            // bytes. The bytes are read low byte first into bits 8 to 31: 01 02 03 becomes
            // 0x03020100, which puts the sample's sign bit in bit 31.
            output = newOutputBuffer((i / 3) * 4);
            while (position < limit) {
                putSample(((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24), output);
                position += 3;
            }
        } else if (i2 == 805306368) {
            output = newOutputBuffer(i);
            while (position < limit) {
                putSample((byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), output);
                position += 4;
            }
        } else if (i2 == 1610612736) {
            output = newOutputBuffer(i);
            while (position < limit) {
                // The same four bytes as the previous branch, read high byte first.
                putSample((byteBuffer.get(position + 3) & 255) | ((byteBuffer.get(position + 2) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), output);
                position += 4;
            }
        } else if (i2 == 1342177280) {
            output = newOutputBuffer((i / 3) * 4);
            while (position < limit) {
                putSample(((byteBuffer.get(position + 2) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), output);
                position += 3;
            }
        } else {
            throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    private static void putSample(int i, ByteBuffer byteBuffer) {
        // scales a signed 32-bit sample by 2^-31
        int floatToIntBits = Float.floatToIntBits((float) (((double) i) * 4.656612875245797E-10d));
        if (floatToIntBits == NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }
}
