package results

typealias SynchronousResult = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any?>
