package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the built-in item catalogue; ActionDispatcher kind 25 is its line parser (one line to a HeaderItem). */
public final class Parser {
    public final Context context;

    public Parser(Context context) {
        this.context = context;
    }

    /** The items of assets/item_catalog.tsv (id, name, two numbers, kind code, description, subtitle; tab-separated), lines that don't parse left out. */
    public final List parse() throws IOException {
        ActionDispatcher lineParser = new ActionDispatcher(1, this, Parser.class, "parseLine", "parseLine(Ljava/lang/String;)Lapp/ui/HeaderItem;", 0, 0, 25);
        ArrayList items = new ArrayList();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("item_catalog.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Object item = lineParser.invoke(line);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
