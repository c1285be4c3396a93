/*
 * Holds the three pair channels and the two disabled-id sets of a parsed config, with the regexes
 * the parser applies to each line form. normalize rebuilds the config through the shared parser,
 * one channel at a time with that channel's prefix, and keeps the disabled sets as they are;
 * isInvalid tests whether everything is empty; withItems swaps only the wardrobe list. Equality
 * and hashing cover all five collections.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * A replacement config (text header LK_BEAUTY_CONFIG_V2): the wardrobe pairs ("SRC->TGT"), and the title and
 * appearance channels ("title:SRC->TGT", "appearance:SRC->TGT"; "title:SRC" / "appearance:SRC" disables SRC there).
 */
public final class ReplacementConfig {
    public static final ReplacementParser PARSER = new ReplacementParser((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * Matches digit runs around an arrow with optional spaces, so "12 -> 34" gives groups 12 and
     * 34.
     */
    public static final Regex WARDROBE_PATTERN = new Regex("(\\d+)\\s*->\\s*(\\d+)");
    /**
     * Case-insensitive; the colon may be ASCII or full-width, and the arrow part is optional, so
     * "Title：7" leaves group 2 unmatched, which is the disable form.
     */
    public static final Regex TITLE_PATTERN = new Regex("title\\s*[:：]\\s*(\\d+)(?:\\s*->\\s*(\\d+))?", RegexOption.IGNORE_CASE);
    public static final Regex APPEARANCE_PATTERN = new Regex("appearance\\s*[:：]\\s*(\\d+)(?:\\s*->\\s*(\\d+))?", RegexOption.IGNORE_CASE);

    public final List<ItemPair> wardrobe;
    public final List<ItemPair> titles;
    public final List<ItemPair> appearances;
    public final Set<Long> disabledTitles;
    public final Set<Long> disabledAppearances;

    public ReplacementConfig(List<ItemPair> wardrobe, List<ItemPair> titles, List<ItemPair> appearances,
            Set<Long> disabledTitles, Set<Long> disabledAppearances) {
        this.wardrobe = wardrobe;
        this.titles = titles;
        this.appearances = appearances;
        this.disabledTitles = disabledTitles;
        this.disabledAppearances = disabledAppearances;
    }

    /** Drops identity pairs in each channel and refuses a source that names two different targets. */
    public final ReplacementConfig normalize() {
        // Each channel is passed with the prefix of its text form (empty for wardrobe); the
        // disabled sets go through unchanged.
        return new ReplacementConfig(PARSER.normalizeChannel(this.wardrobe, ""), PARSER.normalizeChannel(this.titles, "title:"),
                PARSER.normalizeChannel(this.appearances, "appearance:"), this.disabledTitles, this.disabledAppearances);
    }

    /** A config that names no pair and disables nothing. */
    public final boolean isInvalid() {
        // True only when all five collections are empty; a config that only disables one title is
        // still valid.
        return this.wardrobe.isEmpty() && this.titles.isEmpty() && this.appearances.isEmpty() && this.disabledTitles.isEmpty()
                && this.disabledAppearances.isEmpty();
    }

    /** The same config with other wardrobe pairs. */
    public static ReplacementConfig withItems(ReplacementConfig config, List<ItemPair> wardrobe) {
        return new ReplacementConfig(wardrobe, config.titles, config.appearances, config.disabledTitles, config.disabledAppearances);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplacementConfig)) {
            return false;
        }
        ReplacementConfig config = (ReplacementConfig) other;
        return this.wardrobe.equals(config.wardrobe) && this.titles.equals(config.titles) && this.appearances.equals(config.appearances)
                && this.disabledTitles.equals(config.disabledTitles) && this.disabledAppearances.equals(config.disabledAppearances);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in field order with multiplier 31, over the same fields that
        // equals compares.
        return (((this.wardrobe.hashCode() * 31 + this.titles.hashCode()) * 31 + this.appearances.hashCode()) * 31
                + this.disabledTitles.hashCode()) * 31 + this.disabledAppearances.hashCode();
    }
}
