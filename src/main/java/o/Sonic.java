/*
 * Takes in interleaved 16-bit frames through feedInput, runs process on them, and holds the result
 * until readOutput copies it out. process first changes speed by tempo divided by rate. It finds a
 * pitch period with a coarse search on downmixed, decimated samples, refines it, and cross-fades
 * across that period. It then resamples only the frames appended in that call by rateFactor times
 * rate, working through a spare buffer and keeping one frame back for the next call. flush pads
 * the input with silence so every fed frame is processed, then trims the output to the expected
 * length.
 */
package o;

import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Changes the speed of interleaved 16-bit PCM audio. When tempo/rate is not 1, whole pitch periods
 * are blended and skipped or repeated. When rateFactor * rate is not 1, the new output is
 * then resampled. A "frame" is one sample per channel.
 */
final class Sonic {

  /**
   * The lowest pitch, in Hz, that period detection handles; it bounds the longest period.
   */
  private static final int MINIMUM_PITCH = 65;
  /**
   * The highest pitch, in Hz, that period detection handles; it bounds the shortest period.
   */
  private static final int MAXIMUM_PITCH = 400;

  private final int inputRate;
  private final int channels;
  private final float tempo;
  private final float rate;
  private final float rateFactor;
  private final int minPeriod;
  private final int maxPeriod;
  private final int bufferLength;
  /**
   * Mono scratch samples for the period search; computeAverages fills at most bufferLength of
   * them.
   */
  private final short[] averages;

  /**
   * inputBuffer holds filled unprocessed frames, outputBuffer holds writeHead frames for
   * readOutput, and spareBuffer holds outputFrames frames that stretch resamples from.
   */
  private short[] inputBuffer;
  private short[] outputBuffer;
  private short[] spareBuffer;
  /**
   * Frames emitted in the current resampling cycle, while outputPhase counts the source frames
   * consumed in it.
   */
  private int inputPos;
  private int writeHead;
  private int outputFrames;
  /**
   * The previous search's best lag and its score, which isPeriodReliable compares against.
   */
  private int prevLag;
  private int prevPeriod;
  /**
   * Frames still to be copied unchanged after a cross-fade, before the next period search.
   */
  private int pendingFrames;

  private int filled;
  private int outputPhase;
  /**
   * Set by findBestPeriod: period is the best lag's average absolute difference per sample, not a
   * length, and prevAvgDiff is the worst lag's.
   */
  private int period;
  private int prevAvgDiff;

  public Sonic(int inputRate, int channels, float tempo, float rate, int outputRate) {
    this.inputRate = inputRate;
    this.channels = channels;
    this.tempo = tempo;
    this.rate = rate;
    rateFactor = inputRate / (float) outputRate;
    // At 44100 Hz, minPeriod is 110 frames and maxPeriod is 678 frames, which makes bufferLength
    // 1356; the search and the fades read up to twice a period ahead.
    minPeriod = inputRate / MAXIMUM_PITCH;
    maxPeriod = inputRate / MINIMUM_PITCH;
    bufferLength = 2 * maxPeriod;
    averages = new short[bufferLength];
    int bufferSize = bufferLength * channels;
    inputBuffer = new short[bufferSize];
    outputBuffer = new short[bufferSize];
    spareBuffer = new short[bufferSize];
  }

  public void feedInput(ShortBuffer buffer) {
    int remaining = buffer.remaining();
    int added = remaining / channels;
    inputBuffer = ensureCapacity(inputBuffer, filled, added);
    // Only whole frames are read: with stereo and 5 samples remaining, four are read and the odd
    // one stays in the caller's buffer.
    buffer.get(inputBuffer, filled * channels, (channels * added * 2) / 2);
    filled += added;
    process();
  }

  public void readOutput(ShortBuffer buffer) {
    int availableSamples = buffer.remaining() / channels;
    // Copies as many whole frames as fit, then shifts the unread ones to the front.
    int clampedSamples = Math.min(availableSamples, writeHead);
    buffer.put(outputBuffer, 0, clampedSamples * channels);
    writeHead -= clampedSamples;
    System.arraycopy(outputBuffer, clampedSamples * channels, outputBuffer, 0, writeHead * channels);
  }

  public void flush() {
    // Expected output length: frames already waiting plus pending input divided by the speed
    // factor plus spare frames, scaled by the resampling ratio and rounded. With tempo 2, rate 1,
    // rateFactor 1 and 1000 frames filled, this is 500.
    int paddingSamples = writeHead + (int) (((filled / (tempo / rate)) + outputFrames) / (rateFactor * rate)  + 0.5f);
    int zeroFill = filled;
    // Silence of 2 * bufferLength frames gives the real tail the lookahead that processPending
    // requires.
    inputBuffer = ensureCapacity(inputBuffer, filled, zeroFill + (2 * bufferLength));
    for (int i = 0; i < (2 * bufferLength) * channels; i++) {
      inputBuffer[(zeroFill * channels) + i] = 0;
    }
    filled += 2 * bufferLength;
    process();
    // Drops output produced from the padding beyond the expected length.
    if (writeHead > paddingSamples) {
      writeHead = paddingSamples;
    }
    filled = 0;
    pendingFrames = 0;
    outputFrames = 0;
  }

  /**
   * Works in frames. When fill + extra frames fit, the same array is returned; otherwise it
   * returns a copy holding 1.5 times the old frame count plus extra. For stereo with 1356 frames,
   * fill 1300 and extra 100, the copy holds 2134 frames, so callers must store the result.
   */
  private short[] ensureCapacity(short[] buffer, int fill, int extra) {
    int bufferCapacity = buffer.length / channels;
    if (fill + extra <= bufferCapacity) {
      return buffer;
    }
    bufferCapacity = (3 * bufferCapacity / 2) + extra;
    return Arrays.copyOf(buffer, bufferCapacity * channels);
  }

  private void discardInput(int framesToDiscard) {
    int remainingFrames = filled - framesToDiscard;
    System.arraycopy(inputBuffer, framesToDiscard * channels, inputBuffer, 0, remainingFrames * channels);
    filled = remainingFrames;
  }

  private void appendOutput(short[] input, int start, int frames) {
    outputBuffer = ensureCapacity(outputBuffer, writeHead, frames);
    System.arraycopy(input, start * channels, outputBuffer, writeHead * channels, frames * channels);
    writeHead += frames;
  }

  private int copyPending(int inputPosition) {
    // Copies at most bufferLength frames, so one step never reads past the guaranteed lookahead;
    // the returned count advances the caller.
    int numCopy = Math.min(bufferLength, pendingFrames);
    appendOutput(inputBuffer, inputPosition, numCopy);
    pendingFrames -= numCopy;
    return numCopy;
  }

  /**
   * Each entry is the truncated mean of skip consecutive frames across all channels; with
   * bufferLength 1356 and skip 11, 123 entries are written.
   */
  private void computeAverages(short[] input, int start, int skip) {
    int numSamples = bufferLength / skip;
    int inPos = start * channels;
    for (int i = 0; i < numSamples; i++) {
      int sum = 0;
      for (int j = 0; j < skip * channels; j++) {
        sum += input[(i * (skip * channels)) + inPos + j];
      }
      averages[i] = (short) (sum / (skip * channels));
    }
  }

  /**
   * For each lag it sums absolute differences between lag samples and the next lag samples,
   * keeping the lowest and highest difference per sample. Ratios are compared by
   * cross-multiplying, so no division is needed. Samples are read without channel stride, so
   * buffer must be mono.
   */
  private int findBestPeriod(short[] buffer, int start, int min, int max) {
    int bestDiff = 1;
    int worstPeriod = 255;
    int worstDiff = 0;
    int bestPeriod = 0;
    int pos = start * channels;
    for (int lag = min; lag <= max; lag++) {
      int diff = 0;
      for (int i = 0; i < lag; i++) {
        int s1 = buffer[pos + i];
        int s2 = buffer[pos + lag + i];
        diff += s1 > s2 ? s1 - s2 : s2 - s1;
      }
      if (diff * bestPeriod < bestDiff * lag) {
        bestDiff = diff;
        bestPeriod = lag;
      }
      if (diff * worstPeriod > worstDiff * lag) {
        worstDiff = diff;
        worstPeriod = lag;
      }
    }
    period = bestDiff / bestPeriod;
    prevAvgDiff = worstDiff / worstPeriod;
    return bestPeriod;
  }

  private int findPeriod(short[] buffer, int position) {
    int bestPeriod, retPeriod;
    // 44100 Hz gives skip 11, which turns lags 110..678 into 10..61 on the averages.
    int skip = inputRate > 4000 ? inputRate / 4000 : 1;
    if (channels == 1 && skip == 1) {
      bestPeriod = findBestPeriod(buffer, position, minPeriod, maxPeriod);
    } else {
      computeAverages(buffer, position, skip);
      bestPeriod = findBestPeriod(averages, 0, minPeriod / skip, maxPeriod / skip);
      if (skip != 1) {
        // Refines at full rate within four coarse steps: a coarse best of 20 gives 176 to 264,
        // clamped to minPeriod..maxPeriod.
        int start = bestPeriod * skip - skip * 4;
        int end = bestPeriod * skip + skip * 4;
        if (start < minPeriod) {
          start = minPeriod;
        }
        if (end > maxPeriod) {
          end = maxPeriod;
        }
        if (channels == 1) {
          bestPeriod = findBestPeriod(buffer, position, start, end);
        } else {
          computeAverages(buffer, position, 1);
          bestPeriod = findBestPeriod(averages, 0, start, end);
        }
      }
    }
    // When isPeriodReliable holds, the previous lag is returned; either way the new lag and its
    // score become the history.
    if (isPeriodReliable(period, prevAvgDiff)) {
      retPeriod = prevLag;
    } else {
      retPeriod = bestPeriod;
    }
    prevPeriod = period;
    prevLag = bestPeriod;
    return retPeriod;
  }

  /**
   * Moves the frames from position to writeHead onto the end of spareBuffer and cuts writeHead
   * back, so stretch can rewrite them resampled.
   */
  private void rewindOutput(int position) {
    int numSamples = writeHead - position;
    spareBuffer = ensureCapacity(spareBuffer, outputFrames, numSamples);
    System.arraycopy(outputBuffer, position * channels, spareBuffer, outputFrames * channels, numSamples * channels);
    writeHead = position;
    outputFrames += numSamples;
  }

  private void discardOutput(int frames) {
    if (frames == 0) {
      return;
    }
    System.arraycopy(spareBuffer, frames * channels, spareBuffer, 0, (outputFrames - frames) * channels);
    outputFrames -= frames;
  }

  /**
   * Blends the sample with the same channel in the next frame, which must exist; rightPart
   * simplifies to newSampleRate.
   */
  private short interpolate(short[] buffer, int bufferPosition, int oldSampleRate, int newSampleRate) {
    short firstValue = buffer[bufferPosition];
    short nextValue = buffer[bufferPosition + channels];
    int leftPart = ((outputPhase + 1) * newSampleRate) - (inputPos * oldSampleRate);
    int rightPart = (newSampleRate * (outputPhase + 1)) - (newSampleRate * outputPhase);

    int v = firstValue * leftPart + nextValue * (rightPart - leftPart);
    return (short) (v / rightPart);
  }

  private void stretch(float rate, int originalOutputRate) {
    // originalOutputRate is writeHead before this process call, so only newly appended frames are
    // resampled.
    if (writeHead == originalOutputRate) {
      return;
    }
    int newSampleRate = (int) (inputRate / rate);
    int oldSampleRate = inputRate;

    // Halving bounds the products while roughly keeping the ratio: rate 0.5 at 44100 Hz turns
    // 88200 and 44100 into 11025 and 5512.
    while ((newSampleRate > (1 << 14)) || (oldSampleRate > (1 << 14))) {
      newSampleRate >>= 1;
      oldSampleRate >>= 1;
    }

    rewindOutput(originalOutputRate);

    // The last spare frame is only read as the right neighbour; each other frame emits output
    // while (outputPhase + 1) * newSampleRate exceeds inputPos * oldSampleRate.
    for (int position = 0; position < outputFrames - 1; position++) {
      while ((outputPhase + 1) * newSampleRate > inputPos * oldSampleRate) {
        outputBuffer = ensureCapacity(outputBuffer, writeHead, 1);
        for (int i = 0; i < channels; i++) {
          outputBuffer[writeHead * channels + i] = interpolate(spareBuffer, position * channels + i, oldSampleRate, newSampleRate);
        }
        inputPos++;
        writeHead++;
      }

      outputPhase++;
      // After oldSampleRate source frames both counters restart, and checkState is passed whether
      // exactly newSampleRate frames were emitted.
      if (outputPhase == oldSampleRate) {
        outputPhase = 0;
        CountingMemoryCacheEntry.checkState(inputPos == newSampleRate);
        inputPos = 0;
      }
    }
    // Keeps the final spare frame so the next call can interpolate from it.
    discardOutput(outputFrames - 1);
  }

  /**
   * Speeds up: newFrames frames cross-fade from the period at position into the next one, and the
   * caller consumes origPeriod + newFrames. At rate 3 with period 200, 100 frames replace 300. At
   * rate 1.5 a full period is blended and 200 frames are pending, so 600 input frames become 400.
   */
  private int computeStretchedFrames(short[] buffer, int position, float rate, int origPeriod) {
    int newFrames;

    if (rate >= 2.0f) {
      newFrames = (int) (origPeriod / (rate - 1.0f));
    } else {
      newFrames = origPeriod;
      pendingFrames = (int) ((origPeriod * (2.0f - rate)) / (rate - 1.0f));
    }
    outputBuffer = ensureCapacity(outputBuffer, writeHead, newFrames);
    interpolateFrames(newFrames, channels, outputBuffer, writeHead, buffer, position, buffer, position + origPeriod);
    writeHead += newFrames;
    return newFrames;
  }

  /**
   * Slows down: one period is copied verbatim, then a cross-fade runs from the next period back to
   * this one, while the caller advances only newFrames. At rate 0.25 with period 200, 66 frames
   * consumed give 266. At 0.75, 400 frames are pending, so 600 become 800.
   */
  private int shrinkFrames(short[] buffer, int position, float rate, int origPeriod) {
    int newFrames;
    if (rate < 0.5f) {
      newFrames = (int) ((origPeriod * rate) / (1.0f - rate));
    } else {
      newFrames = origPeriod;
      pendingFrames = (int) ((origPeriod * ((2.0f * rate) - 1.0f)) / (1.0f - rate));
    }
    outputBuffer = ensureCapacity(outputBuffer, writeHead, newFrames + origPeriod);
    System.arraycopy(buffer, position * channels, outputBuffer, writeHead * channels, origPeriod * channels);
    interpolateFrames(newFrames, channels, outputBuffer, writeHead + origPeriod, buffer, position + origPeriod, buffer, position);
    writeHead += newFrames + origPeriod;

    return newFrames;
  }

  private void processPending(float rate) {
    int position = 0;
    // Shadows the field; discardInput reads the field, which the loop leaves unchanged.
    int filled = this.filled;
    if (filled < bufferLength) {
      return;
    }
    do {
      int newFrames;
      if (pendingFrames > 0) {
        newFrames = copyPending(position);
      } else {
        int origPeriod = findPeriod(inputBuffer, position);
        if (rate > 1.0) {
          newFrames = origPeriod;
          newFrames += computeStretchedFrames(inputBuffer, position, rate, origPeriod);
        } else {
          newFrames = shrinkFrames(inputBuffer, position, rate, origPeriod);
        }
      }
      position += newFrames;
    } while (position + bufferLength <= filled);
    discardInput(position);
  }

  private void process() {
    // Output length before this call, so stretch resamples only the new frames.
    int originalOutputRate = writeHead;
    float rate = tempo / this.rate;
    // With rate 1, 44100 Hz in and 48000 Hz out, this is 0.91875.
    float rateAdjustment = rateFactor * this.rate;

    if (rate > 1.00001 || rate < 0.99999) {
      processPending(rate);
    } else {
      appendOutput(inputBuffer, 0, filled);
      filled = 0;
    }

    if (rateAdjustment != 1.0f) {
      stretch(rateAdjustment, originalOutputRate);
    }
  }

  /**
   * A per-channel linear fade from a to b: with count 4, frame 2 is (2a + 2b) / 4, and b never
   * gets full weight. A count of 0 writes nothing.
   */
  private static void interpolateFrames(int count, int channels, short[] out, int outPos, short[] a, int aPos, short[] b, int bPos) {
    for (int i = 0; i < channels; i++) {
      int o = (outPos * channels) + i;
      int oPos = (bPos * channels) + i;
      int aPos1 = (aPos * channels) + i;
      for (int t = 0; t < count; t++) {
        out[o] = (short) ((a[aPos1] * (count - t) + b[oPos] * t) / count);
        o += channels;
        oPos += channels;
        aPos1 += channels;
      }
    }
  }

  public int getInputByteCount() {
    return filled * channels * 2;
  }

  public int getOutputByteCount() {
    return writeHead * channels * 2;
  }

  /**
   * Called with the new best score as max and the worst score as min. With a previous score of 10,
   * a best of 16 and a worst of 40, 40 <= 48 and 32 > 30 hold, so it returns true.
   */
  private boolean isPeriodReliable(int max, int min) {
    if (max == 0 || prevLag == 0) {
      return false;
    }
    if (min > max * 3) {
      return false;
    }
    return max * 2 > prevPeriod * 3;
  }

  /**
   * Resets counters and period history but keeps the arrays and their grown capacity.
   */
  public void clear() {
    filled = 0;
    writeHead = 0;
    outputFrames = 0;
    outputPhase = 0;
    inputPos = 0;
    pendingFrames = 0;
    prevLag = 0;
    prevPeriod = 0;
    period = 0;
    prevAvgDiff = 0;
  }
}
