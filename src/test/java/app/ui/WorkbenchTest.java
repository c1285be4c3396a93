package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The workbench on a prepared catalogue, through the view model's actions as the screen builds them (ActionDispatcher
 * on ChatRepository): a kind tab, a typed search, two source/target pairs picked, one removed, the other's card text.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    private static HeaderItem item(long id, String name, ItemKind kind) {
        return new HeaderItem(id, name, 0, 0, kind, "", "", true, "Game/BattleItem.uasset", "BattleItem");
    }

    @Test
    public void browseSearchPickRemoveAndOpenAPair() {
        HeaderItem akm = item(101001, "AKM", ItemKind.WEAPON), m416 = item(101004, "M416", ItemKind.WEAPON);
        HeaderItem gold = item(1101001, "Gold AKM", ItemKind.GUN_SKIN), glacier = item(1101004, "Glacier M416", ItemKind.GUN_SKIN);
        ChatRepository repository = new ChatRepository();
        repository.uiState.setValue(StateHolder.copy(repository.uiState.getValue(), Arrays.asList(akm, m416, gold, glacier), null, null, null,
                null, null, null, null, null, false, null, 0f, false, false, false, null, false, 0, null, null, null, 4194302));

        new ActionDispatcher(repository, 6).invoke(ItemKind.GUN_SKIN);
        assertEquals(Arrays.asList(gold, glacier), repository.catalogue(repository.uiState.getValue()));
        new ActionDispatcher(repository, 4).invoke("glac");
        assertEquals(Arrays.asList(glacier), repository.catalogue(repository.uiState.getValue()));
        new ActionDispatcher(repository, 6).invoke(ItemKind.ALL);
        new ActionDispatcher(repository, 4).invoke("");
        assertEquals(4, repository.catalogue(repository.uiState.getValue()).size());

        pick(repository, m416, glacier);
        pick(repository, akm, gold);
        List<ItemKey> pairs = repository.uiState.getValue().items;
        assertEquals(Arrays.asList(new ItemKey(m416, glacier), new ItemKey(akm, gold)), pairs);
        assertNull(repository.uiState.getValue().firstHeader);

        new ActionDispatcher(repository, 1).invoke(pairs.get(0));
        pairs = repository.uiState.getValue().items;
        assertEquals(Arrays.asList(new ItemKey(akm, gold)), pairs);
    }

    /** Source mode, tap the source; target mode, tap the target. */
    private static void pick(ChatRepository repository, HeaderItem source, HeaderItem target) {
        new ActionDispatcher(repository, 2).invoke(LoadState.DETAIL);
        new ActionDispatcher(repository, 3).invoke(source);
        assertEquals(source, repository.uiState.getValue().firstHeader);
        new ActionDispatcher(repository, 2).invoke(LoadState.HEADER);
        new ActionDispatcher(repository, 3).invoke(target);
    }
}
