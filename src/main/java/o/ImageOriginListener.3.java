package o;

public final class ImageOriginListener {
}
