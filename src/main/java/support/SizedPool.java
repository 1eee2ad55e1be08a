/*
 * Recycles lists. acquire hands out a pooled list, or a new ArrayList when none is free. release
 * clears the list, then keeps it only while fewer than maxSize are held and it is not already
 * held, and returns whether it was kept.
 */
package support;

import androidx.core.util.Pools;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps up to maxSize emptied lists for reuse.
 */
public final class SizedPool implements Pools.Pool<List> {
    public final int maxSize;
    private final ArrayDeque<List> free = new ArrayDeque<>();

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final synchronized List acquire() {
        List list = this.free.poll();
        return list != null ? list : new ArrayList();
    }

    @Override
    public final synchronized boolean release(List list) {
        list.clear();
        if (this.free.size() >= this.maxSize || this.free.contains(list)) {
            return false;
        }
        this.free.push(list);
        return true;
    }
}
