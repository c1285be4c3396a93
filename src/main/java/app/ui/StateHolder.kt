package app.ui

/**
 * The workbench's ui state: the item catalogue of the prepared paks, the pair being picked (firstHeader / secondHeader), the replacement
 * pairs, the output name, the catalogue search and kind tab, what a tap on an item does (loadState) for which pair
 * (selectedId), the prepare / generate progress and its log lines, and the kind tabs the catalogue has.
 */
data class StateHolder(
    @JvmField val catalog: List<Any?> = emptyList(),
    @JvmField val firstHeader: HeaderItem? = null,
    @JvmField val secondHeader: HeaderItem? = null,
    @JvmField val items: List<ItemKey> = emptyList(),
    @JvmField val fileName: String = "",
    @JvmField val query: String = "",
    @JvmField val selectedKind: ItemKind = ItemKind.ALL,
    @JvmField val loadState: LoadState? = null,
    @JvmField val selectedId: Long? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val status: String = "",
    @JvmField val progress: Float = -1f,
    @JvmField val isReady: Boolean = false,
    @JvmField val hasPreparedBefore: Boolean = false,
    @JvmField val isStarting: Boolean = false,
    @JvmField val foundInventory: List<Any?> = emptyList(),
    @JvmField val hideItemsWithoutImages: Boolean = false,
    @JvmField val refreshCount: Int = 0,
    @JvmField val lastExport: Any? = null,
    @JvmField val availableTabs: Set<Any?> = emptySet(),
    @JvmField val disabledTabs: Set<Any?> = emptySet(),
) {
    /** Ids of the items that already stand as a pair's source / target. */
    @JvmField val primaryIds: Set<Long> = items.mapTo(HashSet()) { it.first.id }
    @JvmField val secondaryIds: Set<Long> = items.mapTo(HashSet()) { it.second.id }

    companion object {
        /**
         * A copy in which the fields whose mask bit is clear take the given value. Bit n belongs to argument n for
         * the first nine arguments and to argument n - 1 after them (bit 9 is unused).
         */
        @JvmStatic
        fun copy(
            s: StateHolder, catalog: List<Any?>?, firstHeader: HeaderItem?, secondHeader: HeaderItem?, items: List<ItemKey>?,
            fileName: String?, query: String?, selectedKind: ItemKind?, loadState: LoadState?, selectedId: Long?,
            isLoading: Boolean, status: String?, progress: Float, isReady: Boolean, hasPreparedBefore: Boolean,
            isStarting: Boolean, foundInventory: List<Any?>?, hideItemsWithoutImages: Boolean, refreshCount: Int,
            lastExport: Any?, availableTabs: Set<Any?>?, disabledTabs: Set<Any?>?, mask: Int,
        ): StateHolder {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return StateHolder(
                if (keep(0)) s.catalog else catalog ?: emptyList(),
                if (keep(1)) s.firstHeader else firstHeader,
                if (keep(2)) s.secondHeader else secondHeader,
                if (keep(3)) s.items else items ?: emptyList(),
                if (keep(4)) s.fileName else fileName ?: "",
                if (keep(5)) s.query else query ?: "",
                if (keep(6)) s.selectedKind else selectedKind ?: ItemKind.ALL,
                if (keep(7)) s.loadState else loadState,
                if (keep(8)) s.selectedId else selectedId,
                if (keep(10)) s.isLoading else isLoading,
                if (keep(11)) s.status else status ?: "",
                if (keep(12)) s.progress else progress,
                if (keep(13)) s.isReady else isReady,
                if (keep(14)) s.hasPreparedBefore else hasPreparedBefore,
                if (keep(15)) s.isStarting else isStarting,
                if (keep(16)) s.foundInventory else foundInventory ?: emptyList(),
                if (keep(17)) s.hideItemsWithoutImages else hideItemsWithoutImages,
                if (keep(18)) s.refreshCount else refreshCount,
                if (keep(19)) s.lastExport else lastExport,
                if (keep(20)) s.availableTabs else availableTabs ?: emptySet(),
                if (keep(21)) s.disabledTabs else disabledTabs ?: emptySet(),
            )
        }
    }
}
