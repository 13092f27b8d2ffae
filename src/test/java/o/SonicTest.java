package o;

import static org.junit.Assert.assertEquals;

import java.nio.ShortBuffer;

import org.junit.Test;

/** The speed change of 16-bit PCM (Sonic). */
public class SonicTest {

    @Test
    public void doubleTempoHalvesTheLengthOnce() {
        Sonic speedChanger = new Sonic(44100, 1, 2f, 1f, 44100);
        short[] input = new short[44100];
        for (int i = 0; i < input.length; i++) {
            input[i] = (short) (8000 * Math.sin(2 * Math.PI * 220 * i / 44100.0));
        }
        speedChanger.feedInput(ShortBuffer.wrap(input));
        speedChanger.flush();
        ShortBuffer output = ShortBuffer.allocate(input.length);
        speedChanger.readOutput(output);

        assertEquals(22050, output.position(), 50);
    }
}
