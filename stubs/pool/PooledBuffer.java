// Stand-in for Glide's DiskCacheWriteLocker.WriteLock, the pooled per-key write lock.
package pool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class PooledBuffer {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
