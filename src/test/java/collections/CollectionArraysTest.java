/*
 * Checks CollectionArrays.toArray against collections whose size disagrees with their iteration. A
 * collection that reports one item but iterates four must still yield all four, with or without a
 * one-slot array passed in. A caller's array that is large enough is filled in place, with a null
 * written after the last item and the later slots left untouched.
 */
package collections;

import static org.junit.Assert.*;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionArraysTest {
    @Test
    public void arrayGrowsToHoldEveryIteratedItem() {
        List<Object> items = Arrays.asList("a", "b", "c", "d");
        // reports one item but iterates four, as a collection growing meanwhile would
        AbstractCollection<Object> growing = new AbstractCollection<Object>() {
            public Iterator<Object> iterator() {
                return items.iterator();
            }

            public int size() {
                return 1;
            }
        };
        assertArrayEquals(items.toArray(), CollectionArrays.toArray(growing));
        assertArrayEquals(items.toArray(), CollectionArrays.toArray(growing, new Object[1]));
    }

    @Test
    public void callersArrayGetsNullEndMarker() {
        Object[] array = {"x", "x", "x", "x"};

        assertSame(array, CollectionArrays.toArray(Arrays.asList("a", "b"), array));
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, array);
        // An empty list writes only the null at index 0. The b, null and x left by the call above
        // stay.
        assertArrayEquals(new Object[] {null, "b", null, "x"}, CollectionArrays.toArray(Arrays.asList(), array));
    }
}
