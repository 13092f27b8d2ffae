/*
 * A cancel action that pairs an ImageDecoder with a Type, both fixed at construction. cancel()
 * forwards the two to the static ImageDecoder.handleCancel, so cancelling runs whatever that
 * method does for this decoder and type.
 */
package o;

import com.calmevan.common.dto.Type;

public final class DecodeAction implements CancelAction {
    public final Type execute;
    // Counters driving the opaque odd/even branch checks.
    private static int branchState = 1;
    private static int branchCounter = 0;
    public final ImageDecoder transform;

    public DecodeAction(ImageDecoder imageDecoder, Type type) {
        this.transform = imageDecoder;
        this.execute = type;
    }

    /**
     * The counter updates around the call don't change what is passed to handleCancel.
     */
    @Override // o.CancelAction
    public final void cancel() {
        int i = (branchState + 79) % 128;
        branchCounter = i;
        int i1 = i % 2;
        ImageDecoder.handleCancel(this.transform, this.execute);
        int i3 = (branchCounter + 21) % 128;
        branchState = i3;
        int i4 = i3 % 2;
    }
}
