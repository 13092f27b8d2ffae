/*
 * Supplies the ImagePipeline held by a FrescoModule: get calls createPipeline, which calls
 * pipeline. pipeline asks the module for its imagePipeline and passes the result through
 * Provisions.checkNotNull. No pipeline is built in this class; each call returns what the module
 * gives. The static counters lastIndex and sequence are overwritten in turn by the nested calls.
 */
package o;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.raltabex.imagesupport.FrescoModule;

public final class ImagePipelineProvider implements ObjectFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int lastIndex;
    private static int sequence = 1;
    private final FrescoModule module;

    @Override
    public Object get() {
        int i = ((sequence + 11) - 1) + 1;
        lastIndex = i % 128;
        ImagePipeline createPipeline;
        if (i % 2 != 0) {
            createPipeline = createPipeline();
            ((Object) null).hashCode();
        } else {
            createPipeline = createPipeline();
        }
        int i2 = lastIndex + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return createPipeline;
    }

    public ImagePipelineProvider(FrescoModule frescoModule) {
        this.module = frescoModule;
    }

    public ImagePipeline createPipeline() {
        int i = sequence + 75;
        lastIndex = i % 128;
        int i2 = i % 2;
        ImagePipeline pipeline = pipeline(this.module);
        // This equals lastIndex + 59; on a first get call lastIndex is 76, so sequence becomes 135
        // % 128 = 7.
        int i3 = ((lastIndex | 59) << 1) - (lastIndex ^ 59);
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return pipeline;
    }

    public static ImagePipelineProvider create(FrescoModule frescoModule) {
        ImagePipelineProvider imagePipelineProvider = new ImagePipelineProvider(frescoModule);
        int i = sequence + 3;
        lastIndex = i % 128;
        int i2 = i % 2;
        return imagePipelineProvider;
    }

    public static ImagePipeline pipeline(FrescoModule frescoModule) {
        int i = lastIndex + 125;
        sequence = i % 128;
        int i2 = i % 2;
        ImagePipeline pipeline = Provisions.checkNotNull(frescoModule.imagePipeline());
        int i3 = lastIndex + 103;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return pipeline;
    }
}
