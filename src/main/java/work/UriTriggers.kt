package work

import android.net.Uri

/** WorkManager's ContentUriTriggers (up to 2.7): the content URIs a job waits on. */
class UriTriggers {
    /**
     * A set, so adding the same Uri twice keeps one entry.
     */
    @JvmField val triggers = HashSet<Uri>()
}
