package i;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface z extends Closeable, Flushable {

    /**
     * Takes byteCount bytes from source.
     */
    void a(f_2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    C b();

    @Override
    void close() throws IOException;
}
