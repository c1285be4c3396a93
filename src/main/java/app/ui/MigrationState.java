package app.ui;

/** The item being resized (DownloadTask's resize mode): the converter it uses, the sized item posted last and the size last set. */
public final class MigrationState {
    public final SizeConverter converter;
    public final Output output = new Output();
    public final Item first;
    public IntSize lastSize;

    public MigrationState(Item first, SizeConverter converter) {
        this.first = first;
        this.converter = converter;
    }

    /** The text field whose selection this manages, or null while it manages none. */
    public ScrollState fieldState;

    /** Drops the selection (the back key while selecting): the field's handles go away; position is not used here. */
    public final void invoke(Object position) {
        ScrollState state = fieldState;
        if (state != null) {
            state.setMode(ScrollMode.None);
        }
    }

    public static Item withSize(Item item, long size) {
        return new Item(item.id, size);
    }

    /** The item as last posted, else the first one. */
    public final Entry current() {
        Item posted = output.value;
        return new Entry(posted != null ? posted : first);
    }

    public static final class Item {
        public final String id;
        public final long size;

        public Item(String id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    public static final class Entry {
        public final Item item;

        public Entry(Item item) {
            this.item = item;
        }
    }

    public static final class Output {
        public volatile Item value;

        public void post(Item item) {
            this.value = item;
        }
    }
}
