package pooled

// Glide's LockedResource (package-private there): a pooled resource holder.
class PooledItem
