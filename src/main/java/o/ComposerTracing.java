package o;

/** The Compose runtime's trace calls under another name: see {@link UndispatchedMarker}. */
public final class ComposerTracing extends UndispatchedMarker {
}
