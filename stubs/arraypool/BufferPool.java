// Stand-in for Glide's ArrayPool: reuses arrays of at least the asked size, up to a byte budget.
package arraypool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class BufferPool {
    public final int maxBytes;
    public final List<Object> pooled = new ArrayList<>();
    public int pooledBytes;

    public BufferPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    private static int bytes(Object array) {
        int elementSize = array instanceof byte[] ? 1 : 4;
        return Array.getLength(array) * elementSize;
    }

    // Hands out the smallest pooled array of the class that holds size elements, or a new one.
    public synchronized Object get(int size, Class arrayClass) {
        Object best = null;
        for (Object array : pooled) {
            if (array.getClass() == arrayClass && Array.getLength(array) >= size
                    && (best == null || Array.getLength(array) < Array.getLength(best))) {
                best = array;
            }
        }
        if (best == null) {
            return Array.newInstance(arrayClass.getComponentType(), size);
        }
        pooled.remove(best);
        pooledBytes -= bytes(best);
        return best;
    }

    // Keeps the array for reuse unless that would pass the budget.
    public synchronized void put(Object array) {
        int size = bytes(array);
        if (pooledBytes + size <= maxBytes) {
            pooled.add(array);
            pooledBytes += size;
        }
    }
}
