package app.ui;

import java.text.BreakIterator;

/** Character (grapheme) boundaries of a text. */
public final class TextBreaks {
    private TextBreaks() {
    }

    /** The boundary before offset, or -1 at the start. */
    public static int precedingBreak(String text, int offset) {
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.preceding(offset);
    }

    /** The boundary after offset, or -1 at the end. */
    public static int followingBreak(String text, int offset) {
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.following(offset);
    }
}
