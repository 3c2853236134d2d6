/*
 * Tests the entry-set view and the values view that MapCollectionHelper hands out, on maps built
 * from alternating key and value arguments. The entry-set test checks lookups with null keys and
 * values, and checks that addAll writes through to the map. It also compares equality and hashing
 * with a HashMap's entry set. The values test checks removal among neighbouring equal values,
 * retainAll and both toArray forms. The last test expects each listed operation to throw
 * UnsupportedOperationException and to leave the map unchanged.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class MapViewsTest {
    /**
     * Reads the arguments two at a time, key then value, so an odd count ends with
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static MapCollectionHelper map(Object... pairs) {
        MapCollectionHelper map = new MapCollectionHelper();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * A plain SimpleEntry probe, so any match found by the views rests on key and value alone.
     */
    private static Map.Entry entry(Object key, Object value) {
        return new SimpleEntry(key, value);
    }

    @Test
    public void entrySetReadsAndAddAll() {
        MapCollectionHelper map = map("a", null, "b", 1);
        Set entries = map.getEntrySet();
        // The key is present and the null value matches; the next three probes fail on value,
        // value and key, and a bare key that is not an entry is never contained.
        assertTrue(entries.contains(entry("a", null)));
        assertFalse(entries.contains(entry("a", 1)));
        assertFalse(entries.contains(entry("b", null)));
        assertFalse(entries.contains(entry("z", null)));
        assertFalse(entries.contains("a"));
        assertTrue(entries.containsAll(Arrays.asList(entry("b", 1), entry("a", null))));

        // a replaced value leaves the size alone, so no change is reported; the view is live
        assertFalse(entries.addAll(Collections.singletonList(entry("b", 2))));
        assertTrue(entries.contains(entry("b", 2)));
        // The null key is new and "b" is only replaced, so the size goes from 2 to 3 and true is
        // reported.
        assertTrue(entries.addAll(Arrays.asList(entry(null, "n"), entry("b", 3))));
        assertEquals(3, entries.size());

        HashMap expected = new HashMap();
        expected.put("a", null);
        expected.put("b", 3);
        expected.put(null, "n");
        // The expected map holds the same three pairs, so the hash codes must agree as well as set
        // equality.
        assertEquals(expected.entrySet().hashCode(), entries.hashCode());
        assertTrue(entries.equals(expected.entrySet()));
        // A List is never equal to a Set, even with the same elements.
        assertFalse(entries.equals(new ArrayList(expected.entrySet())));
        expected.put("b", 4);
        assertFalse(entries.equals(expected.entrySet()));

        entries.clear();
        assertTrue(entries.isEmpty());
        assertFalse(entries.iterator().hasNext());
    }

    @Test
    public void valuesRemoveOverNeighbours() {
        MapCollectionHelper map = map("a", 1, "b", 1, "c", 2, "d", 1, "e", 1);
        Collection values = map.getValues();
        // Only the first match, under "a", goes; the order of the rest is kept as 1, 2, 1, 1.
        assertTrue(values.remove(1));
        assertEquals(Arrays.asList(1, 2, 1, 1), Arrays.asList(values.toArray()));
        assertFalse(values.remove(7));
        // neighbouring matches: each removal shifts the next entry into the index just checked
        assertTrue(values.removeAll(Collections.singleton(1)));
        assertArrayEquals(new Object[] {2}, values.toArray());
        assertFalse(values.removeAll(Collections.singleton(1)));
        // Removal compacts the keys, so the one survivor "c" now sits at index 0.
        assertEquals(0, map.indexOfKey("c"));

        map = map("a", 2, "b", 1, "c", 1, "d", 2, "e", 1);
        values = map.getValues();
        assertTrue(values.retainAll(Collections.singleton(2)));
        assertEquals(2, values.size());
        // After retainAll only "a" and "d" remain, and index 1 with selector 0 yields the key "d".
        assertEquals("d", map.getEntry(1, 0));
        assertFalse(values.retainAll(Collections.singleton(2)));
        Integer[] big = {9, 9, 9};
        // The given array has room for three, so the two values are copied in and the slot after
        // them is set to null.
        assertArrayEquals(new Integer[] {2, 2, null}, values.toArray(big));
        // A zero-length array makes the view allocate a new array of the same runtime type, which
        // is why the cast to Integer[] succeeds.
        Integer[] made = (Integer[]) values.toArray(new Integer[0]);
        assertArrayEquals(new Integer[] {2, 2}, made);
    }

    @Test
    public void unsupportedOperationsThrow() {
        MapCollectionHelper map = map("a", 1);
        Set entries = map.getEntrySet();
        Collection values = map.getValues();
        Runnable[] calls = {
            () -> entries.add(entry("b", 2)),
            () -> entries.remove(entry("a", 1)),
            () -> entries.removeAll(Collections.emptyList()),
            () -> entries.retainAll(Collections.emptyList()),
            () -> entries.toArray(),
            () -> entries.toArray(new Object[1]),
            () -> values.add(2),
            () -> values.addAll(Collections.singleton(2)),
        };
        for (Runnable call : calls) {
            // fail() throws AssertionError, which the catch does not take, so any call that
            // returns normally fails the test.
            try {
                call.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        // Size 1 shows that the rejected remove and add calls changed nothing.
        assertEquals(1, map.getSize());
    }
}
