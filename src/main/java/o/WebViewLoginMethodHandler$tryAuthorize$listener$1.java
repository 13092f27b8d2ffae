/*
 * Builds a TextureResult by handing a CameraEffectTextures$Builder to the cancel method of a held
 * InClassTabsContainerModule. get() calls provideTexture(), which resolves the builder and calls
 * the static createTexture(); the result passes through ArrayType.values before it is returned.
 * Static counters shared by all instances are advanced along the way.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassTabsContainerModule;

import javax.inject.Provider;

public final class WebViewLoginMethodHandler$tryAuthorize$listener$1 implements ObjectProvider {
    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Both fields are non-final and must be set before get(): provideTexture calls get() on the
     * provider, and createTexture calls cancel on the module.
     */
    private Provider<CameraEffectTextures$Builder> builderProvider;
    private InClassTabsContainerModule tabsModule;

    /**
     * Static, so a caller can pass its own module and builder without any provider.
     */
    public static TextureResult createTexture(InClassTabsContainerModule inClassTabsContainerModule,
            CameraEffectTextures$Builder effectTextureBuilder) {
        int step = flowCounter + 13;
        flowIndex = step % 128;
        int parity = step % 2;
        TextureResult texture = ArrayType.values(inClassTabsContainerModule.cancel(effectTextureBuilder));
        int next = flowIndex + 111;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return texture;
    }


    /**
     * The builder is fetched again from its provider on each call, while the same module is
     * reused.
     */
    public TextureResult provideTexture() {
        int step = flowCounter + 29;
        flowIndex = step % 128;
        int parity = step % 2;
        TextureResult createTexture = createTexture(this.tabsModule, this.builderProvider.get());
        int next = flowIndex + 119;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 2) != 0) {
            try {
                int trap = 36 / 0;
                return createTexture;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createTexture;
    }

    @Override
    public Object get() {
        // On a first call flowIndex is 0, so step is 15, parity is 1, and the else arm calls
        // provideTexture.
        int step = flowIndex + 15;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        TextureResult texture;
        if ((parity == 0 ? 1 : 0) != 0) {
            texture = provideTexture();
            try {
                int trap = 25 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            texture = provideTexture();
        }
        int next = flowCounter + 111;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((Object) null).hashCode();
                return texture;
            } catch (Throwable th) {
                throw th;
            }
        }
        return texture;
    }
}
