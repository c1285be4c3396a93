package app.ui;

import java.io.Serializable;

public final class SerializableSet extends SetBase implements Serializable {
}
