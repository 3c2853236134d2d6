package com.telbenex.base.util;

import com.telbenex.launcher.cmbase.utils.ObjectHelper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * A small map keeping keys and values in insertion order, pairs side by side in one list: offset 0
 * is the key and offset 1 the value of an entry. getEntrySet and getValues hand out live views.
 */
public class MapCollectionHelper {
    private final ArrayList<Object> items = new ArrayList<Object>();

    public Set getEntrySet() {
        return new EntrySetView(this);
    }

    public Collection getValues() {
        return new ValuesView(this);
    }

    public int getSize() {
        return items.size() / 2;
    }

    public Object getEntry(int index, int offset) {
        return items.get(index * 2 + offset);
    }

    public int indexOfKey(Object key) {
        return indexOf(key, 0);
    }

    public int indexOfValue(Object value) {
        return indexOf(value, 1);
    }

    private int indexOf(Object object, int offset) {
        for (int i = 0; i < getSize(); i++) {
            if (ObjectHelper.equal(getEntry(i, offset), object)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the value of an existing key, else adds the pair at the end. Returns the old value.
     */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return items.set(index * 2 + 1, value);
        }
        items.add(key);
        items.add(value);
        return null;
    }

    public void removeAt(int index) {
        items.subList(index * 2, index * 2 + 2).clear();
    }

    public void clearMap() {
        items.clear();
    }

    public Object[] toArrayOf(int offset) {
        return toArrayOf(new Object[0], offset);
    }

    /**
     * Like Collection.toArray(array): fills the array if it is big enough (with null after the
     * last element), else a new array of the same type.
     */
    public Object[] toArrayOf(Object[] array, int offset) {
        int size = getSize();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = getEntry(i, offset);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * The Set.equals rule: same size and every element of the other set contained.
     */
    public static boolean equalsSet(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return set.size() == other.size() && set.containsAll(other);
    }
}
