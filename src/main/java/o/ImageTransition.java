package o;

/**
 * A transition applied when an image is shown; CrossFadeTransition is one. It declares no members.
 */
interface ImageTransition {
}
