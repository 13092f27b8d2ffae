package o;

public final class ProgressBarImage {

}
