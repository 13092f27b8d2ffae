/*
 * Immutable holder for one LayerOpacityConfig, fixed at construction.
 */
package o;

final class LayerOpacityConfigHolder {

        final LayerOpacityConfig layerOpacityConfig;

        LayerOpacityConfigHolder(LayerOpacityConfig layerOpacityConfig){
            this.layerOpacityConfig = layerOpacityConfig;
        }
    }
