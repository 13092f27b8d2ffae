/*
 * Adapts a three-argument function into a layout modifier. The measure call wraps its long value
 * with ComposeArgs.of and passes it to the stored function, along with the iterator and layer,
 * then returns that function's result unchanged. The function can be swapped later through
 * setMeasureBlock, and later measure calls use the new block. The four intrinsic-size methods
 * never touch the block; each passes this modifier, its scope, measurable and int to the matching
 * LayerIteratorBridge helper.
 */
package o;

import kotlin.jvm.functions.Function3;

public final class MeasureLayoutModifier extends LayoutModifiers.LayoutModifierBase implements accesshandleProfilePictureResponse {
    /**
     * Not final because setMeasureBlock replaces it, and each measure call reads it at call time.
     */
    private Function3<? super keySetIterator, ? super FillExtrusionLayer, ? super ComposeArgs, ? extends getAnalyticsKey> measureBlock;

    public MeasureLayoutModifier(Function3<? super keySetIterator, ? super FillExtrusionLayer, ? super ComposeArgs, ? extends getAnalyticsKey> function) {
        this.measureBlock = function;
    }

    @Override
    public getAnalyticsKey ProtoBufTypeBuilder(keySetIterator iterator, FillExtrusionLayer layer, long value) {
        // The function's third parameter is a ComposeArgs, so the raw long must be wrapped before
        // the call.
        return this.measureBlock.invoke(iterator, layer, ComposeArgs.of(value));
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }

    public final void setMeasureBlock(Function3<? super keySetIterator, ? super FillExtrusionLayer, ? super ComposeArgs, ? extends getAnalyticsKey> function) {
        this.measureBlock = function;
    }

    @Override
    public int BuiltInFictitiousFunctionClassFactory(getMessengerFromRoutingController scope, ratioToSampleSizeJPEG measurable, int i) {
        return LayerIteratorBridge.minIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int accessgetALLcp(getMessengerFromRoutingController scope, ratioToSampleSizeJPEG measurable, int i) {
        return LayerIteratorBridge.maxIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int setIconSize(getMessengerFromRoutingController scope, ratioToSampleSizeJPEG measurable, int i) {
        return LayerIteratorBridge.minIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public int ProtoBufTypeBuilder(getMessengerFromRoutingController scope, ratioToSampleSizeJPEG measurable, int i) {
        return LayerIteratorBridge.maxIntrinsicHeight(this, scope, measurable, i);
    }
}
