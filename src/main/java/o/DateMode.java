/*
 * Image pipeline configuration type that also exposes a list of items.
 */
package o;

import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;

public interface DateMode<T> extends ImagePipelineConfigInterface {
    java.util.List<T> items();
}
