// Stand-in for Glide's DiskCacheWriteLocker.WriteLock, the item its pool hands out and takes back.
package pool;

public final class PooledBuffer {
}
