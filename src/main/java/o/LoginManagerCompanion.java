/*
 * Implements MapsEntryFunction by routing apply through
 * LocalContentUriThumbnailFetchProducer.accessgetALLcp. The stored Function1 and the input are
 * packed into an Object array, which is passed together with two fixed integers and the current
 * time in milliseconds cast to int. The returned value is cast to getSenderUsername.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class LoginManagerCompanion implements MapsEntryFunction {
    private static int state = 1;
    private static int counter;
    /**
     * Supplied at construction and passed as the first array element on every apply call.
     */
    public final Function1 mapper;

    public LoginManagerCompanion(Function1 function1) {
        this.mapper = function1;
    }

    @Override // o.MapsEntryFunction
    public final Object apply(Object t) {
        int i = 2 % 2;
        int i1 = counter + 99;
        state = i1 % 128;
        getSenderUsername username;
        if (i1 % 2 == 0) {
            username = (getSenderUsername) LocalContentUriThumbnailFetchProducer.accessgetALLcp(new Object[]{this.mapper, t}, -167569341, 167569342, (int) System.currentTimeMillis());
            int i2 = 9 / 0;
        } else {
            username = (getSenderUsername) LocalContentUriThumbnailFetchProducer.accessgetALLcp(new Object[]{this.mapper, t}, -167569341, 167569342, (int) System.currentTimeMillis());
        }
        int i3 = state + 41;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return username;
    }
}
