/*
 * Drops a configured number of frames from the start of the audio that passes through and holds
 * back a configured number of frames from its end, keeping a count of the frames it removes.
 * Counts given to setIconSize(int,int) take effect only after configuration flags a change and the
 * next flush sizes the skip count and the end buffer from them. Input then first uses up the skip
 * count. After that, each call emits all bytes except the most recent end-buffer's worth, which
 * stay held until more input pushes them out.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class TooltipExternalSyntheticLambda1 extends reverse__nroSd4 {
    /**
     * Bytes still to skip at the start of the stream.
     */
    private int ChannelKtcollect1;
    /**
     * Running count of removed frames, reset by registerStringToReplace.
     */
    private long OverwritingInputMerger;
    /**
     * Number of valid bytes currently held at the front of setIconSize.
     */
    private int accessgetALLcp;
    /**
     * Set by configuration so that the next flush rebuilds the skip count and the end buffer.
     */
    private boolean buildTransitiondefault;
    private int getCertificatePinner;
    private int getPurchaseDetailsMap;
    private byte[] setIconSize = MediaBrowserCompatMediaBrowserImplBase3.setIconSize;

    @Override
    public AudioProcessor.ProtoBufTypeBuilder BuiltInFictitiousFunctionClassFactory(AudioProcessor.ProtoBufTypeBuilder protoBufTypeBuilder) throws AudioProcessor.UnhandledAudioFormatException {
        // Only one encoding code is accepted, and any other format throws.
        if (protoBufTypeBuilder.findIgnoreUnknownProperties != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(protoBufTypeBuilder);
        }
        this.buildTransitiondefault = true;
        // With zero frames to trim at both ends, the marker format is returned instead of the
        // input format.
        return (this.getPurchaseDetailsMap == 0 && this.getCertificatePinner == 0) ? AudioProcessor.ProtoBufTypeBuilder.accessgetALLcp : protoBufTypeBuilder;
    }

    // Skips the leading bytes still to be dropped, then writes the input out while holding back the trailing bytes.
    @Override
    public void setIconSize(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int inputSize = limit - position;
        if (inputSize == 0) {
            return;
        }
        int min = Math.min(inputSize, this.ChannelKtcollect1);
        // Skipped bytes are turned into whole frames by dividing by the frame size.
        this.OverwritingInputMerger += min / this.BuiltInFictitiousFunctionClassFactory.setIconSize;
        this.ChannelKtcollect1 -= min;
        byteBuffer.position(position + min);
        // While start bytes remain to be skipped, nothing is output.
        if (this.ChannelKtcollect1 > 0) {
            return;
        }
        int remainingInput = inputSize - min;
        // Output is what is held plus what is new, minus the end buffer's capacity; with 4 held
        // bytes, 12 new bytes and a 4-byte buffer, 12 bytes go out and the last 4 stay held.
        int outputSize = (this.accessgetALLcp + remainingInput) - this.setIconSize.length;
        ByteBuffer outputBuffer = accessgetALLcp(outputSize);
        int heldBytesToOutput = MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(outputSize, 0, this.accessgetALLcp);
        outputBuffer.put(this.setIconSize, 0, heldBytesToOutput);
        int inputBytesToOutput = MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(outputSize - heldBytesToOutput, 0, remainingInput);
        // Narrows the limit for a moment so that put copies only the chosen input bytes; the old
        // limit is restored right after so the rest can be held.
        byteBuffer.limit(byteBuffer.position() + inputBytesToOutput);
        outputBuffer.put(byteBuffer);
        byteBuffer.limit(limit);
        int inputBytesToHold = remainingInput - inputBytesToOutput;
        int heldBytesLeft = this.accessgetALLcp - heldBytesToOutput;
        this.accessgetALLcp = heldBytesLeft;
        byte[] heldBytes = this.setIconSize;
        // Moves the held bytes that were not written to the front of the array.
        System.arraycopy(heldBytes, heldBytesToOutput, heldBytes, 0, heldBytesLeft);
        // Appends the input bytes that were not written behind them, so the held count again
        // matches the buffer's contents.
        byteBuffer.get(this.setIconSize, this.accessgetALLcp, inputBytesToHold);
        this.accessgetALLcp += inputBytesToHold;
        outputBuffer.flip();
    }

    @Override
    public ByteBuffer ProtoBufTypeBuilder() {
        int heldSize;
        // Once the parent reports that it has ended, held bytes are emitted rather than dropped,
        // and the held count goes back to zero.
        if (super.accessgetALLcp() && (heldSize = this.accessgetALLcp) > 0) {
            accessgetALLcp(heldSize).put(this.setIconSize, 0, this.accessgetALLcp).flip();
            this.accessgetALLcp = 0;
        }
        return super.ProtoBufTypeBuilder();
    }

    @Override
    public boolean accessgetALLcp() {
        // Counts as ended only after every held byte has been emitted.
        return super.accessgetALLcp() && this.accessgetALLcp == 0;
    }

    @Override
    protected void getPurchaseDetailsMap() {
        // With a change pending, held bytes are discarded at end of stream and added to the
        // removed-frame count.
        if (this.buildTransitiondefault) {
            int heldSize = this.accessgetALLcp;
            if (heldSize > 0) {
                this.OverwritingInputMerger += heldSize / this.BuiltInFictitiousFunctionClassFactory.setIconSize;
            }
            this.accessgetALLcp = 0;
        }
    }

    @Override
    protected void OverwritingInputMerger() {
        if (this.buildTransitiondefault) {
            this.buildTransitiondefault = false;
            // Sizes the end buffer and the skip count from the stored frame counts multiplied by
            // the frame size, so they follow the format configured just before.
            this.setIconSize = new byte[this.getCertificatePinner * this.BuiltInFictitiousFunctionClassFactory.setIconSize];
            this.ChannelKtcollect1 = this.getPurchaseDetailsMap * this.BuiltInFictitiousFunctionClassFactory.setIconSize;
        }
        this.accessgetALLcp = 0;
    }

    @Override
    protected void ChannelKtcollect1() {
        // Drops the end buffer in favour of the shared starting array.
        this.setIconSize = MediaBrowserCompatMediaBrowserImplBase3.setIconSize;
    }

    /**
     * Stores the counts only; they apply at the next flush after a configuration.
     */
    public void setIconSize(int startFrameCount, int endFrameCount) {
        this.getPurchaseDetailsMap = startFrameCount;
        this.getCertificatePinner = endFrameCount;
    }

    public void registerStringToReplace() {
        this.OverwritingInputMerger = 0L;
    }

    public long accessconstructMessage() {
        return this.OverwritingInputMerger;
    }
}
