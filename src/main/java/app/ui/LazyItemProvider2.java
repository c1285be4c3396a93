package app.ui;

import app.ui.ow;
import app.ui.vl1;

public interface LazyItemProvider2 {

    int getCount();

    float getItemSize();

    float getSpacing();

    int getSlotCount();

    Object getItem(int i, vl1 continuation);

    ow getScope();
}
