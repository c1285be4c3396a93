package app.ui;

import java.util.List;

/** The built-in catalogue's items as LazyLoader kind 0 parsed them (Parser.parse). */
public final class ResultList {
    public final List items;

    public ResultList(List items) {
        this.items = items;
    }
}
