/*
 * Implements the bitmap transform interface as a no-op. ewn_ returns the bitmap unchanged whatever
 * float it gets, setIconSize reports true, ProtoBufTypeBuilder does nothing, and ewo_ returns
 * ARGB_8888.
 */
package o;

import android.graphics.Bitmap;

class IdentityBitmapTransform implements r8lambdaG34j0K__5WWzT_TnilaWdq9vk50 {
    @Override // o.r8lambdaG34j0K__5WWzT_TnilaWdq9vk50
    public boolean setIconSize() {
        return true;
    }

    @Override // o.r8lambdaG34j0K__5WWzT_TnilaWdq9vk50
    public void ProtoBufTypeBuilder() {
    }

    @Override // o.r8lambdaG34j0K__5WWzT_TnilaWdq9vk50
    public Bitmap ewn_(Bitmap bitmap, float value) {
        return bitmap;
    }

    @Override // o.r8lambdaG34j0K__5WWzT_TnilaWdq9vk50
    public Bitmap.Config ewo_() {
        return Bitmap.Config.ARGB_8888;
    }
}
