package activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

/** Base intent contract for result contracts which start another activity. */
abstract class ActivityIntentContract {

    /* Creates the intent that starts the activity. */
    abstract fun createIntent(context: ComponentActivity, input: Any?): Intent

    /* Retrieve data from activity. */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    /** Returns null unless overridden. */
    open fun getSynchronousResult(context: ComponentActivity, input: Any?): SynchronousResult<Any?>? = null
}
