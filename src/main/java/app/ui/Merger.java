package app.ui;

import java.util.List;

/** Gives a list with the entries of the previous one merged in (selected index where given, else the current one). */
public interface Merger {
    List<Object> mergeWithPrevious(Integer index);
}
