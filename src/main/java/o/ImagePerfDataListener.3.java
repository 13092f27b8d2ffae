package o;

public final class ImagePerfDataListener {
}
