/*
 * Provides Fresco's ImagePipeline from a FrescoModule in the Factory shape: create wraps a module,
 * get calls createImagePipeline, and that passes the stored module to the static
 * provideImagePipeline. There the module's imagePipeline result goes through Provisions.require
 * before being returned. Each get asks the module again, so any reuse of one pipeline depends on
 * the module.
 */
package app;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.raltabex.imagesupport.FrescoModule;

public final class FrescoImagePipelineFactory implements Factory {
    // Counters updated on every call; their values only drive dead branches.
    private static int tokenA;
    private static int tokenB;
    /**
     * Set once in the constructor and used for every pipeline request.
     */
    private final FrescoModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = tokenB + 115;
        tokenA = i2 % 128;
        if (i2 % 2 != 0) {
            createImagePipeline();
            ((Object) null).hashCode();
            throw null;
        }
        return createImagePipeline();
    }

    static {
        tokenB = 1;
        tokenA = 0;
    }

    public FrescoImagePipelineFactory(FrescoModule frescoModule) {
        this.module = frescoModule;
    }

    public ImagePipeline createImagePipeline() {
        int i = 2 % 2;
        int i2 = tokenB + 49;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        ImagePipeline provideImagePipeline = provideImagePipeline(this.module);
        int i4 = tokenA + 51;
        tokenB = i4 % 128;
        int i5 = i4 % 2;
        return provideImagePipeline;
    }

    public static FrescoImagePipelineFactory create(FrescoModule frescoModule) {
        int i = 2 % 2;
        FrescoImagePipelineFactory factory = new FrescoImagePipelineFactory(frescoModule);
        int i2 = tokenA + 43;
        tokenB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static so code holding a module can obtain the pipeline without building a factory.
     */
    public static ImagePipeline provideImagePipeline(FrescoModule frescoModule) {
        int i = 2 % 2;
        int i2 = tokenA + 35;
        tokenB = i2 % 128;
        int i3 = i2 % 2;
        ImagePipeline pipeline = Provisions.require(frescoModule.imagePipeline());
        int i4 = tokenB + 111;
        tokenA = i4 % 128;
        int i5 = i4 % 2;
        return pipeline;
    }
}
