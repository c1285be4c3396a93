package app.ui;

/** One captured group of a regex match: its text and where it stands in the input. */
public final class RegexGroup {
    public final String value;
    public final IntRangeFactory range;

    public RegexGroup(String value, IntRangeFactory range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegexGroup && value.equals(((RegexGroup) other).value) && range.equals(((RegexGroup) other).range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ')';
    }
}
