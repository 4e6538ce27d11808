/*
 * Builds a Play details link with the package as id and a referrer of utm_source then utm_medium,
 * percent-encoded. For example, source s and medium m give
 * referrer=utm_source%3Ds%26utm_medium%3Dm.
 */
package links

import android.net.Uri

object UrlBuilder {
    /** The Play store link of a package: https://play.google.com/store/apps/details?id=... */
    @JvmStatic
    fun buildUri(packageName: String, medium: String, source: String): Uri =
        Uri.parse("https://play.google.com/store/apps/details").buildUpon()
            .appendQueryParameter("id", packageName)
            .appendQueryParameter("referrer", "utm_source=$source&utm_medium=$medium")
            .build()
}
