package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** What a scroll-by accessibility action scrolls (LambdaWrapper kind 22): its node's scope and the scroll itself. */
public interface ScrollByTarget {
    CoroutineScope coroutineScope();

    void scrollBy(float x, float y);
}
