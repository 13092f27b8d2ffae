/*
 * An immutable record of width, height, scale and duration, made through its nested Builder. The
 * private constructor rejects a width or height that is not positive, so an invalid size fails
 * when build is called, not when the Builder is created.
 */
package o;

@Deprecated
public class Size {

  public static final class Builder {

    private int width;
    private int height;
    private float scale;
    /**
     * No Builder method sets duration, so every built Size has duration 0.
     */
    private long duration;

    public Builder(int width, int height) {
        this.width = width;
        this.height = height;
        // Scale defaults to 1.0 unless scale is called before build.
        this.scale = 1.0f;
    }

    public Builder scale(float scale) {
        this.scale = scale;
        return this;
    }

    public Size build() {
        return new Size(width, height, scale, duration);
    }
  }

  public final int width;
  public final int height;
  public final float scale;
  public final long duration;

  private Size(int width, int height, float scale, long duration) {
    androidx.media3.common.util.Assertions.checkArgument(width > 0, "width must be positive, but is: " + width);
    androidx.media3.common.util.Assertions.checkArgument(height > 0, "height must be positive, but is: " + height);

    this.width = width;
    this.height = height;
    this.scale = scale;
    this.duration = duration;
  }
}
