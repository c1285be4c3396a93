package app.ui;

import java.io.IOException;

/** The equivalent of an I/O function that returns a data item or throws an I/O exception. */
public interface IoFunction {
    Object invoke(IoContext context) throws IOException;
}
