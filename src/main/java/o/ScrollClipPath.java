/*
 * Builds an android Path from an animated shape and caches it until the shape or a trim changes;
 * the shape model supplies its name. The constructor registers the shape's animation with the
 * layer and listens to it. setContents adds simultaneous trim paths to the helper and hands other
 * shape modifiers to the animation. Any change it listens to clears the cache and asks the host
 * drawable to redraw, and getPath rebuilds the path on the next request.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ScrollClipPath implements PathProvider, AnimatedValue.Listener {

  private final Path clipPath;
  private final TrimPathGroup pathHelper;
  private final HostDrawable callback;
  private final ShapeAnimation host;
  /**
   * This stays false until getPath has built clipPath for the current value; invalidateClip clears
   * it.
   */
  private boolean pathReady;
  private final String tag;
  private final boolean isEmpty;

  public ScrollClipPath(HostDrawable callback, AnimationLayer layer,
      ShapeModel shape) {
		clipPath = new Path();
		pathHelper = new TrimPathGroup();
		this.callback = callback;
		tag = shape.getName();
		isEmpty = shape.isHidden();
    host = shape.getShapePath().createAnimation();
    layer.addAnimation(host);
    host.addListener(this);
  }

  @Override
  public void onValueChanged() {
    invalidateClip();
  }

  private void invalidateClip() {
    pathReady = false;
    callback.invalidateSelf();
  }

  @Override
  public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    // The list stays null when no modifiers are found, and null is then what the animation
    // receives.
    List<ShapeModifier> trimPathContentsAfter = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentItem content = contentsBefore.get(i);
      if (content instanceof TrimPathItem
          && ((TrimPathItem) content).getType() == TrimPathModel.Type.SIMULTANEOUSLY) {
        TrimPathItem trimPath = (TrimPathItem) content;
        pathHelper.addTrimPath(trimPath);
        // Listening to the trim means its changes also clear the cached path.
        trimPath.addListener(this);
      } else if (content instanceof ShapeModifier) {
        if (trimPathContentsAfter == null) {
          trimPathContentsAfter = new ArrayList<>();
        }
        trimPathContentsAfter.add((ShapeModifier) content);
      }
    }
    host.setShapeModifiers(trimPathContentsAfter);
  }

  @Override
  public Path getPath() {
    if (pathReady) {
      return clipPath;
    }

    clipPath.reset();

    // A hidden shape yields an empty path, cached like a built one.
    if (isEmpty) {
      pathReady = true;
      return clipPath;
    }

    Path path = (Path) host.getValue();
    if (path == null) {
      // pathReady stays false here, so the next call tries again once the animation has a value.
      return clipPath;
    }

    clipPath.set(path);
    clipPath.setFillType(Path.FillType.EVEN_ODD);
    // The trims act on the copy in clipPath, so the animation's own path object is left unchanged.
    pathHelper.apply(clipPath);
    pathReady = true;
    return clipPath;
  }

  @Override
  public String getName() {
    return tag;
  }
}
