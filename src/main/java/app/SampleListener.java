/*
 * Callback for a sample stream: a start signal, then float arrays each carrying a long timestamp.
 */
package app;

public interface SampleListener {

  void onStart();

  void onSamples(long timestampNs, float[] samples);
}
