/*
 * Lazily creates a PageIterator the first time instance is read and stores it in
 * PageIterator.sharedInstance; every later read from any provider returns the iterator stored
 * there.
 */
package app.ui

import android.graphics.Rect

class IteratorProvider private constructor() {

    constructor(marker: Int) : this()

    val instance: PageIterator
        get() {
            if (PageIterator.sharedInstance == null) {
                val iterator = PageIterator()
                // A scratch rect is allocated alongside the iterator.
                Rect()
                PageIterator.sharedInstance = iterator
            }
            return PageIterator.sharedInstance as PageIterator
        }
}
