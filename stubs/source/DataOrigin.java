// Stand-in for Glide's DataSource: where loaded data came from.
package source;

public enum DataOrigin {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
