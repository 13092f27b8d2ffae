/*
 * Contract for a decoder-like stage: dequeue inputs, queue them, read outputs, flush, release.
 */
package common;

public interface InputOutputStage<I, O, E extends androidx.media3.decoder.DecoderException> {
    void queueInput(I input) throws E;
    I dequeueInput() throws E;
    O getOutput() throws E;
    void flush();
    void release();
}
