/*
 * Covers ReplacementConfig.PARSER. parse() reads a text of source->target lines, some prefixed by
 * a channel, into wardrobe, title and appearance lists plus a set of disabled titles.
 * fromAppearances() builds a config straight from appearance pairs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class ReplacementParserTest {
    @Test
    public void parsesChannelsDisablesAndFallsBackToWardrobe() {
        ReplacementConfig config = ReplacementConfig.PARSER.parse("LK_BEAUTY_CONFIG_V2\n"
                + "101->201\n102 -> 202\n103->103\n"
                + "title:101->301\ntitle:102\n"
                + "appearance:104->404\nnot a pair\n");
        // Spaces around the arrow are accepted. The header line, the identity pair 103->103 and
        // the line "not a pair" add nothing to the wardrobe.
        assertEquals(Arrays.asList(new ItemPair(101, 201), new ItemPair(102, 202)), config.wardrobe);
        // 101 has its own title target; 102 is disabled in the title channel.
        assertEquals(Collections.singletonList(new ItemPair(101, 301)), config.titles);
        assertEquals(new LinkedHashSet<>(Collections.singletonList(102L)), config.disabledTitles);
        // The appearance channel keeps its own pair and takes the wardrobe pairs it lacks.
        assertEquals(Arrays.asList(new ItemPair(104, 404), new ItemPair(101, 201), new ItemPair(102, 202)), config.appearances);
    }

    @Test
    public void laterAuxiliaryEntryReplacesDisable() {
        // For item 5 the later title pair wins, and the earlier bare entry no longer counts as a
        // disable.
        ReplacementConfig config = ReplacementConfig.PARSER.parse("title:5\ntitle:5->6\n");
        assertEquals(Collections.singletonList(new ItemPair(5, 6)), config.titles);
        assertEquals(Collections.emptySet(), config.disabledTitles);
    }

    @Test
    public void fromAppearancesDropsIdentityAndRefusesTwoTargets() {
        // The identity pair 1->1 is dropped. Two targets for source 2 make the call throw
        // IllegalArgumentException.
        ReplacementConfig config = ReplacementConfig.PARSER.fromAppearances(Arrays.asList(new ItemPair(1, 1), new ItemPair(2, 3)));
        assertEquals(Collections.singletonList(new ItemPair(2, 3)), config.wardrobe);
        assertThrows(IllegalArgumentException.class,
                () -> ReplacementConfig.PARSER.fromAppearances(Arrays.asList(new ItemPair(2, 3), new ItemPair(2, 4))));
    }
}
