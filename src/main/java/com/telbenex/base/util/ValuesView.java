/*
 * Presents the values of a MapCollectionHelper as a live Collection that reads column 1 of each
 * entry. Lookups use indexOfValue, and iteration and toArray also read column 1. Adding throws,
 * because a value alone has no key. Each removal deletes the whole key-value entry from the map
 * through removeAt, and clear empties the map.
 */
package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;

final class ValuesView implements Collection {
    final MapCollectionHelper map;

    ValuesView(MapCollectionHelper map) {
        this.map = map;
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clearMap();
    }

    @Override
    public boolean contains(Object o) {
        // A negative index means no entry holds an equal value.
        if (this.map.indexOfValue(o) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.map.getSize() == 0;
    }

    @Override
    public Iterator iterator() {
        // The 1 selects the value column, so the iterator walks values in index order.
        return new MapIterator(this.map, 1);
    }

    @Override
    public boolean remove(Object object) {
        // Only the single entry at the returned index is removed, even if other keys hold an equal
        // value.
        int index = this.map.indexOfValue(object);
        if (index < 0) {
            return false;
        }
        this.map.removeAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        // After removeAt(i), later entries move down one place. The i-- re-checks the same index,
        // and N-- tracks the smaller size. Trace removing b from [a,b,b]: i=1 matches, N becomes
        // 2, i returns to 1 and matches again, N becomes 1, and the loop ends.
        int N = this.map.getSize();
        boolean changed = false;
        int i = 0;
        while (i < N) {
            if (collection.contains(this.map.getEntry(i, 1))) {
                this.map.removeAt(i);
                i--;
                N--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        // Mirrors removeAll with the test inverted, so every entry whose value is absent from the
        // collection is removed.
        int N = this.map.getSize();
        boolean changed = false;
        int i = 0;
        while (i < N) {
            if (!collection.contains(this.map.getEntry(i, 1))) {
                this.map.removeAt(i);
                i--;
                N--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override
    public int size() {
        return this.map.getSize();
    }

    @Override
    public Object[] toArray() {
        // Column 1 yields the values in index order.
        return this.map.toArrayOf(1);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return this.map.toArrayOf(array, 1);
    }
}
