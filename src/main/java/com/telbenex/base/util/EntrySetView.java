/*
 * Presents a MapCollectionHelper's key-value pairs as a Set of Map.Entry objects without copying
 * them. Lookups go through indexOfKey and getEntry, where column 0 holds the key and column 1 the
 * value. Writes reach the map only through addAll, which calls put, and through clear. Single
 * adds, removals and toArray all throw UnsupportedOperationException. Iteration is delegated to
 * EntryIterator over the same map, so changes to the map show up here immediately.
 */
package com.telbenex.base.util;

import com.telbenex.launcher.cmbase.utils.ObjectHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class EntrySetView implements Set {
    final MapCollectionHelper map;

    EntrySetView(MapCollectionHelper map) {
        this.map = map;
    }

    @Override
    public boolean add(Object object) {
        return addEntry((Map.Entry) object);
    }

    @Override
    public boolean addAll(Collection collection) {
        boolean changed;
        // The result depends only on size. For example, size 3 before and 5 after gives true,
        // while puts that leave the size unchanged give false.
        int oldSize = this.map.getSize();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.map.put(entry.getKey(), entry.getValue());
        }
        if (oldSize != this.map.getSize()) {
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void clear() {
        this.map.clearMap();
    }

    @Override
    public boolean contains(Object o) {
        boolean matches = false;
        // Objects that aren't Map.Entry never match, so no key lookup happens for them.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        int index = this.map.indexOfKey(e.getKey());
        // A negative index means the key is absent, so the value is never compared.
        if (index < 0) {
            return false;
        }
        // offset 1 reads the value stored for the key
        if (ObjectHelper.equal(this.map.getEntry(index, 1), e.getValue())) {
            matches = true;
        }
        return matches;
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
    public boolean equals(Object object) {
        return MapCollectionHelper.equalsSet(this, object);
    }

    @Override
    public int hashCode() {
        // Sums key hash XOR value hash over all entries, with null counting as 0. Because addition
        // ignores order, equal entry sets hash alike. For example, a key hash of 5 and a value
        // hash of 3 add 6.
        int result = 0;
        for (int i = this.map.getSize() - 1; i >= 0; i--) {
            Object key = this.map.getEntry(i, 0);
            Object value = this.map.getEntry(i, 1);
            result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.map.getSize() == 0;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public boolean remove(Object object) {
        // Only clear and addAll change the map through this view. Every removal method throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return this.map.getSize();
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray(Object[] array) {
        throw new UnsupportedOperationException();
    }

    public boolean addEntry(Map.Entry entry) {
        // add(Object) casts its argument before calling this, so a non-entry argument fails with
        // ClassCastException instead.
        throw new UnsupportedOperationException();
    }
}
