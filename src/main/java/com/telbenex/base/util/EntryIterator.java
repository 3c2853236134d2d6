package com.telbenex.base.util;

import java.util.AbstractMap;

/**
 * Walks the map's entries in order, each as a Map.Entry of its key and value at that moment.
 */
final class EntryIterator extends MapIterator {
    EntryIterator(MapCollectionHelper map) {
        super(map, 0);
    }

    @Override
    Object elementAt(int index) {
        return new AbstractMap.SimpleImmutableEntry(map.getEntry(index, 0), map.getEntry(index, 1));
    }
}
