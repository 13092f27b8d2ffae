package o;

import java.io.IOException;

public interface smoothScrollToPosition<T> {
    T read(removeMessages removemessages, LinearLayoutManager$LayoutState linearLayoutManager$LayoutState) throws IOException;

    void write(obtainMessage obtainmessage, LinearLayoutManager$LayoutState linearLayoutManager$LayoutState, T t) throws IOException;
}
