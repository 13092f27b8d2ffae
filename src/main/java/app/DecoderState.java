package app;

/** The state object under the name that the callers here use. */
public class DecoderState extends o.DecoderState {
}
