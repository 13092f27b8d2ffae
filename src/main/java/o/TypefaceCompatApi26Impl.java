/*
 * Builds Typeface objects by reflecting into the platform's FontFamily class and
 * Typeface.createFromFamiliesWithDefault. The constructor looks up the class and six members once.
 * Each public builder then creates a family, adds one or more fonts from assets or byte buffers,
 * freezes it and turns it into a Typeface. A failed add calls abortCreation and yields null. When
 * the lookups failed, the builders fall back to the superclass, except the URI path, which builds
 * a Typeface directly from a file descriptor.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class TypefaceCompatApi26Impl extends yg {
    protected final Class<?> fontFamilyClass;
    protected final Constructor<?> fontFamilyConstructor;
    protected final Method addFontFromAssetManagerMethod;
    protected final Method addFontFromBufferMethod;
    protected final Method freezeMethod;
    protected final Method abortCreationMethod;
    protected final Method createFromFamiliesMethod;

    /**
     * Calls the overridable lookup methods in order; if any throws, the catch nulls all seven
     * fields, including those already found, so they are either all set or all null.
     */
    public TypefaceCompatApi26Impl() {
        Class<?> cls;
        Constructor<?> constructor;
        Method addFontFromAssetManager;
        Method addFontFromBuffer;
        Method freeze;
        Method abortCreation;
        Method createFromFamilies;
        try {
            cls = getFontFamilyClass();
            constructor = getFontFamilyConstructor(cls);
            addFontFromAssetManager = getAddFontFromAssetManagerMethod(cls);
            addFontFromBuffer = getAddFontFromBufferMethod(cls);
            freeze = getFreezeMethod(cls);
            abortCreation = getAbortCreationMethod(cls);
            createFromFamilies = getCreateFromFamiliesMethod(cls);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            cls = null;
            constructor = null;
            addFontFromAssetManager = null;
            addFontFromBuffer = null;
            freeze = null;
            abortCreation = null;
            createFromFamilies = null;
        }
        this.fontFamilyClass = cls;
        this.fontFamilyConstructor = constructor;
        this.addFontFromAssetManagerMethod = addFontFromAssetManager;
        this.addFontFromBufferMethod = addFontFromBuffer;
        this.freezeMethod = freeze;
        this.abortCreationMethod = abortCreation;
        this.createFromFamiliesMethod = createFromFamilies;
    }

    private boolean isFontFamilySupported() {
        // Testing one field is enough because the constructor sets all seven together; the warning
        // is logged on every call while they are missing.
        if (this.addFontFromAssetManagerMethod == null) {
            Log.w("TypefaceCompatApi26Impl", "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        return this.addFontFromAssetManagerMethod != null;
    }

    private Object newFontFamily() {
        try {
            // Any reflective failure, including an exception thrown by the FontFamily constructor
            // itself, gives null, which callers turn into a null Typeface.
            return this.fontFamilyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            return null;
        }
    }

    private boolean addFontFromAssets(Context context, Object obj, String str, int i, int i2, int i3, FontVariationAxis[] fontVariationAxisArr) {
        try {
            // Arguments follow the signature from getAddFontFromAssetManagerMethod: asset manager,
            // path, 0, false, the three ints and the axes; the boxed Boolean result is unboxed,
            // and reflective failures read as false.
            return ((Boolean) this.addFontFromAssetManagerMethod.invoke(obj, context.getAssets(), str, 0, false, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), fontVariationAxisArr)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    private boolean addFontFromBuffer(Object obj, ByteBuffer byteBuffer, int i, int i2, int i3) {
        try {
            // Passes null for the FontVariationAxis[] slot, which sits between the first int and
            // the last two.
            return ((Boolean) this.addFontFromBufferMethod.invoke(obj, byteBuffer, Integer.valueOf(i), null, Integer.valueOf(i2), Integer.valueOf(i3))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    protected Typeface createTypeface(Object obj) {
        try {
            // createFromFamiliesWithDefault takes an array of FontFamily, so the family is wrapped
            // in a one-element array of that exact class; the static method is invoked with a null
            // receiver and -1 for both ints.
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) this.createFromFamiliesMethod.invoke(null, newInstance, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    private boolean freeze(Object obj) {
        try {
            return ((Boolean) this.freezeMethod.invoke(obj, new Object[0])).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    private void abortCreation(Object obj) {
        try {
            // Failures are ignored, since every caller returns null right after aborting.
            this.abortCreationMethod.invoke(obj, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    @Override // o.yg
    public Typeface TA_(Context context, NativeProtocolMessengerAppInfo.findIgnoreUnknownProperties entry, Resources resources, int i) {
        // Without the reflected members the superclass builds the typeface.
        if (!isFontFamilySupported()) {
            return super.TA_(context, entry, resources, i);
        }
        Object newFontFamily = newFontFamily();
        if (newFontFamily == null) {
            return null;
        }
        for (NativeProtocolMessengerAppInfo.BuiltInFictitiousFunctionClassFactory file : entry.findIgnoreUnknownProperties()) {
            // Each file entry is added in order, with its italic flag as 1 or 0 and its variation
            // settings parsed into axes; the first failed add aborts the family and the whole
            // result is null.
            if (!addFontFromAssets(context, newFontFamily, file.accessgetALLcp(), file.findIgnoreUnknownProperties(), file.BuiltInFictitiousFunctionClassFactory(), file.getCertificatePinner() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(file.setIconSize()))) {
                abortCreation(newFontFamily);
                return null;
            }
        }
        // A family is frozen only after every add has succeeded; a failed freeze yields null
        // without calling abortCreation.
        if (!freeze(newFontFamily)) {
            return null;
        }
        return createTypeface(newFontFamily);
    }

    @Override // o.yg
    public Typeface TB_(Context context, CancellationSignal cancellationSignal, setImageTintList.BuiltInFictitiousFunctionClassFactory[] fonts, int i) {
        if (fonts.length < 1) {
            return null;
        }
        if (!isFontFamilySupported()) {
            // Fallback: opens only the font chosen by setIconSize(fonts, i), read-only and with
            // the cancellation signal, and builds it through Typeface.Builder with that font's
            // weight and italic values.
            setImageTintList.BuiltInFictitiousFunctionClassFactory font = setIconSize(fonts, i);
            ContentResolver contentResolver = context.getContentResolver();
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(font.VT_(), "r", cancellationSignal);
                if (openFileDescriptor != null) {
                    Typeface build;
                    try {
                        build = new Typeface.Builder(openFileDescriptor.getFileDescriptor()).setWeight(font.accessgetALLcp()).setItalic(font.findIgnoreUnknownProperties()).build();
                    } catch (Throwable th) {
                        if (openFileDescriptor != null) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (openFileDescriptor != null) {
                        openFileDescriptor.close();
                    }
                    return build;
                }
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                // Reached when the resolver returns no descriptor; an IOException from opening or
                // closing also gives null below.
                return null;
            } catch (IOException unused) {
                return null;
            }
        }
        // Gets buffers keyed by font URI from uncanonicalize.TH_; fonts with no buffer in the map
        // are skipped below rather than treated as failures.
        Map<Uri, ByteBuffer> buffers = uncanonicalize.TH_(context, fonts, cancellationSignal);
        Object newFontFamily = newFontFamily();
        if (newFontFamily == null) {
            return null;
        }
        boolean addedAny = false;
        for (setImageTintList.BuiltInFictitiousFunctionClassFactory font : fonts) {
            ByteBuffer byteBuffer = buffers.get(font.VT_());
            if (byteBuffer != null) {
                // Italic is passed as 1 or 0; one failed add aborts the whole family, even when
                // earlier fonts were already added.
                if (!addFontFromBuffer(newFontFamily, byteBuffer, font.setIconSize(), font.accessgetALLcp(), font.findIgnoreUnknownProperties() ? 1 : 0)) {
                    abortCreation(newFontFamily);
                    return null;
                }
                addedAny = true;
            }
        }
        // If every buffer was missing, the family stays empty, so it is aborted instead of frozen.
        if (!addedAny) {
            abortCreation(newFontFamily);
            return null;
        } else if (!freeze(newFontFamily)) {
            return null;
        } else {
            Typeface createTypeface = createTypeface(newFontFamily);
            if (createTypeface == null) {
                return null;
            }
            // Typeface.create applies the requested style i to the family-backed typeface; for
            // example, Typeface.BOLD asks for bold.
            return Typeface.create(createTypeface, i);
        }
    }

    @Override // o.yg
    public Typeface TD_(Context context, Resources resources, int i, String str, int i2) {
        if (!isFontFamilySupported()) {
            return super.TD_(context, resources, i, str, i2);
        }
        Object newFontFamily = newFontFamily();
        if (newFontFamily == null) {
            return null;
        }
        // A single asset path, with 0, -1 and -1 in the three int slots and no variation axes.
        if (!addFontFromAssets(context, newFontFamily, str, 0, -1, -1, null)) {
            abortCreation(newFontFamily);
            return null;
        } else if (!freeze(newFontFamily)) {
            return null;
        } else {
            return createTypeface(newFontFamily);
        }
    }

    /**
     * The lookup methods are protected and called from the constructor, so a subclass can return
     * other members; each must match the argument lists used by the invoke calls above.
     */
    protected Class<?> getFontFamilyClass() throws ClassNotFoundException {
        return Class.forName("android.graphics.FontFamily");
    }

    protected Constructor<?> getFontFamilyConstructor(Class<?> cls) throws NoSuchMethodException {
        return cls.getConstructor(new Class[0]);
    }

    protected Method getAddFontFromAssetManagerMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod("addFontFromAssetManager", AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
    }

    protected Method getAddFontFromBufferMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod("addFontFromBuffer", ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
    }

    protected Method getFreezeMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod("freeze", new Class[0]);
    }

    protected Method getAbortCreationMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod("abortCreation", new Class[0]);
    }

    protected Method getCreateFromFamiliesMethod(Class<?> cls) throws NoSuchMethodException {
        Class<?> cls2 = Typeface.class;
        // The parameter type is built as the array class of the FontFamily class found earlier;
        // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke call
        // them.
        Method declaredMethod = cls2.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
