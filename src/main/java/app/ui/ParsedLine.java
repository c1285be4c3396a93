package app.ui;

/** A progress line as BackgroundJob case 1 shows it: the line and the percentage it tells (null when it tells none). */
public final class ParsedLine {
    public final String line;
    public final Integer percent;

    public ParsedLine(String line, Integer percent) {
        this.line = line;
        this.percent = percent;
    }

    /** The percentage a line tells: its last run of digits, or null when it has none or that run does not fit an int. */
    public static Integer percentOf(String line) {
        java.util.regex.Matcher digits = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(line);
        if (!digits.find()) return null;
        try {
            return Integer.valueOf(digits.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
