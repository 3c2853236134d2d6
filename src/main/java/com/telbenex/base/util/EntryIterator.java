package com.telbenex.base.util;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the map's entries in order, each as a Map.Entry of its key and value at that moment.
 */
final class EntryIterator implements Iterator {
    private final MapCollectionHelper map;
    private int index;

    EntryIterator(MapCollectionHelper map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.getSize();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return new AbstractMap.SimpleImmutableEntry(map.getEntry(index - 1, 0), map.getEntry(index - 1, 1));
    }
}
