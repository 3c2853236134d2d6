/*
 * Iterates by index over the helper's pairs, reading one side of each pair.
 */
package com.telbenex.base.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the map's keys (offset 0) or values (offset 1) in order.
 */
class MapIterator implements Iterator {
    final MapCollectionHelper map;
    private final int offset;
    /**
     * Index of the next entry to return, starting at 0.
     */
    private int index;

    MapIterator(MapCollectionHelper map, int offset) {
        this.map = map;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        // Reads the size on every call, so the walk tracks the map's current size.
        return index < map.getSize();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the current index, then advances past it.
        return elementAt(index++);
    }

    /**
     * EntryIterator overrides this to return both sides as an entry.
     */
    Object elementAt(int index) {
        return map.getEntry(index, offset);
    }
}
