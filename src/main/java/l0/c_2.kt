/*
 * Exposes the platform MeasurementManager as suspend functions: b, c and d each suspend the caller
 * until the callback that G.e_2 builds from the continuation resumes it. b resumes with the API
 * status, and c and d resume once source or trigger registration completes. Because the wait uses
 * suspendCancellableCoroutine, cancelling the calling coroutine also cancels the wait.
 */
package l0

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class c_2(context: Context) {
  /**
   * The manager is looked up by class once, when the object is built, and every call below uses
   * that same instance.
   */
  val a_4: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

  suspend fun b(): Int = suspendCancellableCoroutine { cont ->
    a_4.getMeasurementApiStatus(b_2(0), G.e_2(cont))
  }

  suspend fun c(uri: Uri, inputEvent: InputEvent?) {
    suspendCancellableCoroutine<Unit> {
      a_4.registerSource(uri, inputEvent, b_2(0), G.e_2(it))
    }
  }

  suspend fun d(uri: Uri) {
    suspendCancellableCoroutine<Unit> {
      a_4.registerTrigger(uri, b_2(0), G.e_2(it))
    }
  }

  suspend fun a(request: DeletionRequest) {
    suspendCancellableCoroutine<Unit> {
      O2.a_2.m()
      throw NullPointerException()
    }
  }

  suspend fun e(request: WebSourceRegistrationRequest) {
    suspendCancellableCoroutine<Unit> {
      O2.a_2.y()
      throw NullPointerException()
    }
  }

  suspend fun f(request: WebTriggerRegistrationRequest) {
    suspendCancellableCoroutine<Unit> {
      O2.a_2.z()
      throw NullPointerException()
    }
  }
}
