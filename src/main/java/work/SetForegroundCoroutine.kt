/*
 * Completes the given future with the worker's foreground information.
 */
package work

import androidx.work.CoroutineWorker

internal suspend fun setForegroundCoroutine(completer: CompleterHolder, worker: CoroutineWorker)
{
    completer.future.set(worker.getForegroundInfo())
}
