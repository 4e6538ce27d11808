package pool

import java.security.MessageDigest

// Glide's SafeKeyGenerator.PoolableDigestContainer (private there): a pooled digest.
class DigestHolder(@JvmField val messageDigest: MessageDigest)
