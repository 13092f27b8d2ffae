/*
 * Builds its own EGL display, context and surface, makes the context current, creates one GL
 * texture and wraps it in a SurfaceTexture, so frames sent to that SurfaceTexture can be latched
 * into the texture. initialize must run before getSurfaceTexture, and its int mode picks both the
 * context attribute list and the kind of surface. Each new frame arrives through onFrameAvailable,
 * which posts this object to the handler; run then notifies the optional Callback and calls
 * updateTexImage. release cancels any pending run, frees the SurfaceTexture and texture, and tears
 * down the EGL objects.
 */
package o;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;

import androidx.media3.common.util.GlUtil;

public final class GlSurfaceTextureHolder implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    /**
     * Handed to eglChooseConfig unchanged, and chooseConfig asks for just one matching config.
     */
    private static final int[] EGL_CONFIG_ATTRIBUTES = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    private final Callback callback;
    private EGLContext eglContext;
    private EGLDisplay eglDisplay;
    private EGLSurface eglSurface;
    private final Handler handler;
    private SurfaceTexture surfaceTexture;
    private final int[] textureIds;

    public interface Callback {
        void onUpdate();
    }

    private static EGLConfig chooseConfig(EGLDisplay eGLDisplay) throws GlUtil.GlException {
        EGLConfig[] eGLConfigArr = new EGLConfig[1];
        int[] iArr = new int[1];
        boolean eglChooseConfig = EGL14.eglChooseConfig(eGLDisplay, EGL_CONFIG_ATTRIBUTES, 0, eGLConfigArr, 0, 1, iArr, 0);
        // The check passes only if the call succeeded, reported at least one config and filled
        // slot 0; the message carries all three values.
        GlUtil.ProtoBufTypeBuilder(eglChooseConfig && iArr[0] > 0 && eGLConfigArr[0] != null, PlatformUtil.format("eglChooseConfig failed: success=%b, numConfigs[0]=%d, configs[0]=%s", Boolean.valueOf(eglChooseConfig), Integer.valueOf(iArr[0]), eGLConfigArr[0]));
        return eGLConfigArr[0];
    }

    private static EGLContext createContext(EGLDisplay eGLDisplay, EGLConfig eGLConfig, int i) throws GlUtil.GlException {
        // Mode 0 uses the shorter list, and any other mode appends one more name/value pair; mode
        // 2 also makes createSurface add that same pair to its pbuffer attributes.
        int[] iArr = i == 0 ? new int[]{12440, 2, 12344} : new int[]{12440, 2, 12992, 1, 12344};
        EGLContext eglCreateContext = EGL14.eglCreateContext(eGLDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, iArr, 0);
        GlUtil.ProtoBufTypeBuilder(eglCreateContext != null, "eglCreateContext failed");
        return eglCreateContext;
    }

    private static EGLDisplay createDisplay() throws GlUtil.GlException {
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        GlUtil.ProtoBufTypeBuilder(eglGetDisplay != null, "eglGetDisplay failed");
        int[] iArr = new int[2];
        // eglInitialize writes the major and minor version into iArr[0] and iArr[1].
        GlUtil.ProtoBufTypeBuilder(EGL14.eglInitialize(eglGetDisplay, iArr, 0, iArr, 1), "eglInitialize failed");
        return eglGetDisplay;
    }

    private static EGLSurface createSurface(EGLDisplay eGLDisplay, EGLConfig eGLConfig, EGLContext eGLContext, int i) throws GlUtil.GlException {
        EGLSurface eGLSurface;
        boolean z = true;
        // Mode 1 creates no surface, so the context is made current with EGL_NO_SURFACE for both
        // draw and read; any other mode creates a pbuffer for the context to be current on.
        if (i == 1) {
            eGLSurface = EGL14.EGL_NO_SURFACE;
        } else {
            eGLSurface = EGL14.eglCreatePbufferSurface(eGLDisplay, eGLConfig, i == 2 ? new int[]{12375, 1, 12374, 1, 12992, 1, 12344} : new int[]{12375, 1, 12374, 1, 12344}, 0);
            if (eGLSurface == null) {
                z = false;
            }
            GlUtil.ProtoBufTypeBuilder(z, "eglCreatePbufferSurface failed");
        }
        // Making the context current here is what lets the GL calls in generateTexture, which
        // initialize issues next, go to this context.
        GlUtil.ProtoBufTypeBuilder(EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext), "eglMakeCurrent failed");
        return eGLSurface;
    }

    private static void generateTexture(int[] iArr) throws GlUtil.GlException {
        // One texture name is written into textureIds[0], the only slot of the array.
        GLES20.glGenTextures(1, iArr, 0);
        GlUtil.BuiltInFictitiousFunctionClassFactory();
    }

    public GlSurfaceTextureHolder(Handler handler) {
        this(handler, null);
    }

    public GlSurfaceTextureHolder(Handler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
        this.textureIds = new int[1];
    }

    /**
     * The steps depend on each other: the config feeds both context and surface, the surface step
     * makes the context current, and the texture must exist before the SurfaceTexture is built on
     * its id. If a step throws, the fields set so far stay assigned, and release still tears down
     * whichever of them are non-null.
     */
    public void initialize(int i) throws GlUtil.GlException {
        this.eglDisplay = createDisplay();
        EGLConfig chooseConfig = chooseConfig(this.eglDisplay);
        this.eglContext = createContext(this.eglDisplay, chooseConfig, i);
        this.eglSurface = createSurface(this.eglDisplay, chooseConfig, this.eglContext, i);
        generateTexture(this.textureIds);
        this.surfaceTexture = new SurfaceTexture(this.textureIds[0]);
        this.surfaceTexture.setOnFrameAvailableListener(this);
    }

    public void release() {
        // Removing queued runs first keeps a frame update that is already posted from running
        // against the SurfaceTexture after it is released.
        this.handler.removeCallbacks(this);
        try {
            if (this.surfaceTexture != null) {
                this.surfaceTexture.release();
                GLES20.glDeleteTextures(1, this.textureIds, 0);
            }
        } finally {
            // The finally block makes the EGL teardown happen even if releasing the SurfaceTexture
            // or deleting the texture throws; the context is unbound before the surface and
            // context are destroyed, and the display is terminated last.
            if (!(this.eglDisplay == null || this.eglDisplay.equals(EGL14.EGL_NO_DISPLAY))) {
                EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            if (!(this.eglSurface == null || this.eglSurface.equals(EGL14.EGL_NO_SURFACE))) {
                EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            }
            if (this.eglContext != null) {
                EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            }
            if (PlatformUtil.SDK_INT >= 19) {
                EGL14.eglReleaseThread();
            }
            if (!(this.eglDisplay == null || this.eglDisplay.equals(EGL14.EGL_NO_DISPLAY))) {
                EGL14.eglTerminate(this.eglDisplay);
            }
            // With these fields cleared, run skips updateTexImage and getSurfaceTexture fails its
            // null check until initialize runs again; a second release finds nothing left to
            // destroy.
            this.eglDisplay = null;
            this.eglContext = null;
            this.eglSurface = null;
            this.surfaceTexture = null;
        }
    }

    /**
     * Valid only between initialize and release; at any other time the null field goes to
     * Checks.checkNotNull.
     */
    public SurfaceTexture getSurfaceTexture() {
        return Checks.checkNotNull(this.surfaceTexture);
    }

    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting this object moves the callback and updateTexImage onto the handler's looper,
        // whatever thread delivered the frame.
        this.handler.post(this);
    }

    public void run() {
        // The callback runs before updateTexImage, so at that moment the texture still holds the
        // previously latched frame.
        notifyCallback();
        if (this.surfaceTexture != null) {
            try {
                // A RuntimeException from updateTexImage is caught and dropped, so a failed update
                // never reaches the handler's looper.
                this.surfaceTexture.updateTexImage();
            } catch (RuntimeException unused) {
            }
        }
    }

    private void notifyCallback() {
        if (this.callback != null) {
            this.callback.onUpdate();
        }
    }
}
