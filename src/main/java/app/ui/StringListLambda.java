/*
 * Item content lambda for a list of strings. It takes a scope, an index, a composer and change
 * flags. switchId 0 renders the item with showDownloadItem, and any other value renders it with
 * DownloadProgressRow. Both branches fill in unknown change bits by asking the composer, then
 * either run the item inside a replace group or skip to the group end.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import java.util.List;

public final class StringListLambda implements Function4 {
    public final int switchId;
    public final List items;

    public StringListLambda(int i, List list) {
        this.switchId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        switch (this.switchId) {
            case 0:
                ComposeScope columnScope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                TaskProvider composer = (TaskProvider) obj3;
                int changed = ((Number) obj4).intValue();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // Bits 6 hold the scope's change state. When the caller left them at 0, the
                // composer decides: 4 if the scope changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    flags = changed | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Bits 48 do the same for the index: 32 if changed, 16 if unchanged.
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags equal 146. Example: changed 0
                // with an unchanged scope and index gives 2 | 16 = 18, and 18 & 147 = 18, so the
                // item runs.
                boolean shouldRenderItem = (flags & 147) != 146;
                if (((ComposerImpl) composer).shouldExecute(flags & 1, shouldRenderItem)) {
                    // index must lie within items, or get throws.
                    String item = (String) this.items.get(index);
                    ((ComposerImpl) composer).startReplaceGroup(891569086);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    DownloadProgressKt.showDownloadItem(item, composer, 0);
                    ((ComposerImpl) composer).end(false);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeScope columnScope2 = (ComposeScope) obj;
                int index2 = ((Number) obj2).intValue();
                TaskProvider composer2 = (TaskProvider) obj3;
                int changed2 = ((Number) obj4).intValue();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int flags2 = changed2;
                // Same flag handling as case 0.
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (((ComposerImpl) composer2).changed(columnScope2) ? 4 : 2);
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    String item2 = (String) this.items.get(index2);
                    ((ComposerImpl) composer2).startReplaceGroup(-751741264);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    DownloadComposablesKt.DownloadProgressRow(item2, composer2, 0);
                    ((ComposerImpl) composer2).end(false);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
