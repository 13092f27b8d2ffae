package o;

/** The Compose runtime's trace calls under another name: see {@link UndispatchedMarker}. */
public final class ComposerKt extends UndispatchedMarker {
}
