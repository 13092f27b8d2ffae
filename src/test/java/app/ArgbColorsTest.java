package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArgbColorsTest {
    @Test
    public void opaqueWhitePacksAsComposeWhite() {
        // Compose packs an sRGB color as its ARGB bits shifted into the upper 32 bits.
        assertEquals(0xFFFFFFFFL << 32, ArgbColors.fromArgb(0xFFFFFFFFL));
    }
}
