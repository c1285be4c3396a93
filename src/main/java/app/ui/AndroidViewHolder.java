package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Holds an Android view that a layout node shows, inside the owner view. */
public class AndroidViewHolder extends ViewGroup {
    public final View view;
    public final ArrayList<View> viewRecycler = new ArrayList<>();

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }
}
