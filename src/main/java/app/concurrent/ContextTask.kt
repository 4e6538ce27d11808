package app.concurrent

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

// profileinstaller's delayed write: kind 1 writes the profile.
class ContextTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        // Every kind other than 1 makes run do nothing.
        if (kind == 1) ProfileInstaller.writeProfile(context)
    }
}
