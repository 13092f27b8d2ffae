package o;

public final class ProgressBarImageScaleType {
}
