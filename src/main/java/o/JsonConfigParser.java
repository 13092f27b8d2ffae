/*
 * Chains a fixed, ordered list of AudioProcessor instances into one pipeline. configure passes the
 * format from processor to processor. flush then picks the processors that report active and gives
 * each an output slot. queueInput and getOutput move bytes through those slots in order, so each
 * processor feeds the next. End of stream goes to the first active processor and is carried down
 * the chain as each one finishes, so the expected order is configure, flush, repeated
 * queueInput/getOutput, then queueEndOfStream until isEnded.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class JsonConfigParser {
    /**
     * Subset of processors that reported active at the last flush, in their original order; only
     * these take part in processBuffers.
     */
    private final List<AudioProcessor> activeProcessors;
    private boolean ended;
    private AudioProcessor.AudioFormat inputFormat;
    /**
     * One slot per active processor. Slot i holds active processor i's pending output and is the
     * input of processor i+1, so the last slot is the pipeline's output; the array length also
     * fixes getLastIndex.
     */
    private ByteBuffer[] outputBuffers;
    /**
     * Set by configure and copied to inputFormat only on flush, so a new configuration takes
     * effect at the next flush.
     */
    private AudioProcessor.AudioFormat outputFormat;
    private final ImmutableList<AudioProcessor> processors;

    public JsonConfigParser(ImmutableList<AudioProcessor> processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.ended = false;
    }

    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        if (inputAudioFormat.equals(AudioProcessor.AudioFormat.NOT_SET)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        AudioProcessor.AudioFormat result = inputAudioFormat;
        // Each processor is configured with the format produced by the previous active one, and an
        // inactive processor's result is ignored so the format passes through it. Example: 44.1
        // kHz stereo in, an inactive first processor and an active second one returning 48 kHz
        // give 48 kHz.
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            AudioProcessor.AudioFormat processorFormat = audioProcessor.configure(result);
            if (audioProcessor.isActive()) {
                CountingMemoryCacheEntry.checkState(!processorFormat.equals(AudioProcessor.AudioFormat.NOT_SET));
                result = processorFormat;
            }
        }
        this.outputFormat = result;
        return result;
    }

    public void flush() {
        this.activeProcessors.clear();
        this.inputFormat = this.outputFormat;
        this.ended = false;
        // isActive is read after each processor's flush, and the active list is rebuilt from
        // scratch in the original order.
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            audioProcessor.flush();
            if (audioProcessor.isActive()) {
                this.activeProcessors.add(audioProcessor);
            }
        }
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];
        // Each slot starts as its processor's current getOutput buffer.
        for (int i = 0; i <= getLastIndex(); i++) {
            this.outputBuffers[i] = this.activeProcessors.get(i).getOutput();
        }
    }

    public boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    public void queueInput(ByteBuffer inputBuffer) {
        // Input is ignored when nothing is active or end of stream was already queued; the caller
        // sees how much was taken from the buffer's position.
        if (hasActiveProcessors() && !this.ended) {
            processBuffers(inputBuffer);
        }
    }

    public ByteBuffer getOutput() {
        if (hasActiveProcessors()) {
            // If the last slot still holds data it is returned as is. Otherwise the chain is
            // driven with an empty input so that data already inside upstream processors or slots
            // can reach the end.
            ByteBuffer outputBuffer = this.outputBuffers[getLastIndex()];
            if (outputBuffer.hasRemaining()) {
                return outputBuffer;
            }
            processBuffers(AudioProcessor.EMPTY_BUFFER);
            return this.outputBuffers[getLastIndex()];
        }
        return AudioProcessor.EMPTY_BUFFER;
    }

    public void queueEndOfStream() {
        if (hasActiveProcessors() && !this.ended) {
            this.ended = true;
            // Only the first processor is told directly; processBuffers passes end of stream to
            // processor i+1 once processor i has ended and its slot is drained.
            this.activeProcessors.get(0).queueEndOfStream();
        }
    }

    public boolean isEnded() {
        // True only after queueEndOfStream, once the last processor has ended and its final output
        // has been read out.
        return this.ended && this.activeProcessors.get(getLastIndex()).isEnded() && !this.outputBuffers[getLastIndex()].hasRemaining();
    }

    public void reset() {
        // Every processor, active or not, is flushed and reset, and the slots and formats go back
        // to their constructed state.
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            audioProcessor.flush();
            audioProcessor.reset();
        }
        this.outputBuffers = new ByteBuffer[0];
        this.inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.ended = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonConfigParser)) {
            return false;
        }
        JsonConfigParser other = (JsonConfigParser) obj;
        if (this.processors.size() != other.processors.size()) {
            return false;
        }
        for (int i = 0; i < this.processors.size(); i++) {
            // Processors are compared by identity, so two pipelines are equal only when they hold
            // the same instances in the same order.
            if (this.processors.get(i) != other.processors.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.processors.hashCode();
    }

    // Pushes data through the chain of active processors until none of them makes progress.
    private void processBuffers(ByteBuffer inputBuffer) {
        boolean madeProgress;
        do {
            madeProgress = false;
            // A slot that still holds data is skipped so it is not overwritten before the next
            // processor or the caller drains it.
            for (int i = 0; i <= getLastIndex(); i++) {
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioProcessor audioProcessor = this.activeProcessors.get(i);
                    if (audioProcessor.isEnded()) {
                        if (!this.outputBuffers[i].hasRemaining() && i < getLastIndex()) {
                            this.activeProcessors.get(i + 1).queueEndOfStream();
                        }
                    } else {
                        // Processor 0 reads the caller's buffer, or an empty one once that is
                        // drained; each later processor reads the previous slot, which may have
                        // been refilled earlier in this same pass.
                        ByteBuffer input = i > 0 ? this.outputBuffers[i - 1] : inputBuffer.hasRemaining() ? inputBuffer : AudioProcessor.EMPTY_BUFFER;
                        long bytesBefore = input.remaining();
                        audioProcessor.queueInput(input);
                        this.outputBuffers[i] = audioProcessor.getOutput();
                        // Progress means input bytes were consumed or output appeared. Example:
                        // processor 0 takes 512 bytes and emits 512, and processor 1 takes them in
                        // the same pass; the next pass consumes nothing and emits nothing new, so
                        // the loop stops.
                        madeProgress |= bytesBefore - input.remaining() > 0 || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        } while (madeProgress);
    }

    /**
     * Returns -1 when there are no slots, so loops over the slots run zero times.
     */
    private int getLastIndex() {
        return this.outputBuffers.length - 1;
    }
}
