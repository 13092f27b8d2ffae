/*
 * Produces a static image copy of a view, plus a helper that combines two animators.
 * captureViewSnapshot builds a matrix from the scroll offset of fromView and maps the view's
 * bounds through it. It then draws the view into a size-capped bitmap with renderBitmap and
 * returns an ImageView laid out exactly over the mapped bounds. renderBitmap may briefly move a
 * detached view into the scene root's overlay, and puts it back before returning.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class getPartNumber {
    private static final boolean CHECK_ATTACHED = true;
    private static final boolean USE_OVERLAY = true;
    private static final boolean USE_PICTURE = (Build.VERSION.SDK_INT >= 28);

    public static View captureViewSnapshot(ViewGroup sceneRoot, View view, View fromView) {
        Matrix matrix = new Matrix();
        // Negated scroll offsets line the snapshot up with what fromView currently shows; for
        // example, scrollY 200 shifts content up by 200.
        matrix.setTranslate((float) (-fromView.getScrollX()), (float) (-fromView.getScrollY()));
        isSealedannotations.setAnimationMatrix(view, matrix);
        isSealedannotations.setInverseAnimationMatrix(sceneRoot, matrix);
        RectF bounds = new RectF(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        matrix.mapRect(bounds);
        int bitmapLeft = Math.round(bounds.left);
        int bitmapTop = Math.round(bounds.top);
        int bitmapRight = Math.round(bounds.right);
        int bitmapBottom = Math.round(bounds.bottom);
        ImageView image = new ImageView(view.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = renderBitmap(view, matrix, bounds, sceneRoot);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        // 1073741824 is the MeasureSpec EXACTLY mode, so the image takes exactly the mapped size
        // even when no bitmap was produced.
        image.measure(View.MeasureSpec.makeMeasureSpec(bitmapRight - bitmapLeft, 1073741824), View.MeasureSpec.makeMeasureSpec(bitmapBottom - bitmapTop, 1073741824));
        image.layout(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom);
        return image;
    }

    private static Bitmap renderBitmap(View view, Matrix matrix, RectF bounds, ViewGroup sceneRoot) {
        boolean noAttachedParent;
        boolean inOverlay;
        ViewGroup parent;
        int index = 0;
        if (CHECK_ATTACHED) {
            noAttachedParent = !view.isAttachedToWindow();
            if (sceneRoot == null) {
                inOverlay = false;
            } else {
                inOverlay = sceneRoot.isAttachedToWindow();
            }
        } else {
            inOverlay = false;
            noAttachedParent = false;
        }
        // A detached view is drawn only if the scene root is attached. Otherwise, including when
        // sceneRoot is null, the result is null and the caller gets an empty ImageView.
        if (USE_OVERLAY && noAttachedParent) {
            if (!inOverlay) {
                return null;
            }
            // Temporarily move the detached view into the scene root's overlay so it can be drawn
            parent = (ViewGroup) view.getParent();
            index = parent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        } else {
            parent = null;
        }
        Bitmap bitmap = null;
        int boundsWidth = Math.round(bounds.width());
        int boundsHeight = Math.round(bounds.height());
        if (boundsWidth > 0 && boundsHeight > 0) {
            // Caps the bitmap at 1048576 pixels. A 2048 by 1024 view gives scale 0.5 and a 1024 by
            // 512 bitmap, while smaller views keep scale 1.
            float scale = Math.min(1.0f, 1048576.0f / ((float) (boundsWidth * boundsHeight)));
            int bitmapWidth = Math.round(((float) boundsWidth) * scale);
            int bitmapHeight = Math.round(((float) boundsHeight) * scale);
            // Translating before scaling moves the bounds' top-left corner to the bitmap origin
            // first, so the scale shrinks the content toward that corner.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            // On API 28 and up the view is recorded into a Picture and the bitmap is made from
            // that recording. Earlier versions draw straight into an ARGB_8888 bitmap.
            if (USE_PICTURE) {
                Picture picture = new Picture();
                Canvas bitmapCanvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                bitmapCanvas.concat(matrix);
                view.draw(bitmapCanvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);
                bitmapCanvas.concat(matrix);
                view.draw(bitmapCanvas);
            }
        }
        // Restores the view to its original parent and index, even when the bounds were empty and
        // nothing was drawn.
        if (USE_OVERLAY && noAttachedParent) {
            sceneRoot.getOverlay().remove(view);
            parent.addView(view, index);
        }
        return bitmap;
    }

    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        }
        if (animator2 == null) {
            return animator1;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{animator1, animator2});
        return set;
    }
}
