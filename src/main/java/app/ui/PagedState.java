package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The position of a pager: its current page, how far (a fraction of a page) it is scrolled from it, and its page
 * count; kept across recreation by saver (saved as [page, fraction, count], restored by RuleFunctions kind 8).
 */
public final class PagedState {
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            PagedState state = (PagedState) value;
            List saved = new ArrayList();
            saved.add(state.getCurrentPage());
            saved.add(Math.max(-0.5f, Math.min(0.5f, state.getCurrentPageOffsetFraction())));
            saved.add(state.getPageCount());
            return saved;
        }

        @Override
        public Object restore(Object saved) {
            return new RuleFunctions(8).invoke(saved);
        }
    };

    public final MutableState2 currentPage;
    public final MutableState2 currentPageOffsetFraction;
    public final Function0 pageCount;

    public PagedState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = new MutableState2(currentPage);
        this.currentPageOffsetFraction = new MutableState2(currentPageOffsetFraction);
        this.pageCount = pageCount;
    }

    public int getCurrentPage() {
        return ((Number) currentPage.getValue()).intValue();
    }

    public float getCurrentPageOffsetFraction() {
        return ((Number) currentPageOffsetFraction.getValue()).floatValue();
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }
}
