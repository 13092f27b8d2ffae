package o;

import java.util.Iterator;

public interface setTabRippleColorResource extends Iterator {
    byte nextByte();
}
