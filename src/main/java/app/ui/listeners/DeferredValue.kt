/*
 * Computes one of three values from source when invoked, chosen by kind. The device type comes
 * from the smallest screen width and the orientation. The file branch records the file's path in a
 * shared set before returning the file, and the remaining case is handed to M_2.g.
 */
package app.ui.listeners

import V.K_2
import android.content.res.Configuration
import androidx.lifecycle.M_2
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import laa.code.base.common.ui.views.RatingView

class DeferredValue(val source: Any, val kind: Int) : () -> Any {
	
	// kind 0 yields the device type of a RatingView, 1 the file of a DataStore, any other the value from M_2
	override fun invoke(): Any = when (kind) {
		
		DEVICE_TYPE_I -> {
			
			val view = source as RatingView
			val swdp = view.resources.configuration.smallestScreenWidthDp
			val orientation = view.resources.configuration.orientation
			
			when {
				
				// Below 600dp is a phone, below 720dp a 7-inch tablet and otherwise a 10-inch
				// tablet; for example, 650dp in landscape gives TABLET_7_LANDSCAPE. Any other
				// orientation throws.
				swdp < 600 && orientation == Configuration.ORIENTATION_PORTRAIT -> DeviceType.PHONE_PORTRAIT
				
				swdp < 600 && orientation == Configuration.ORIENTATION_LANDSCAPE -> DeviceType.PHONE_LANDSCAPE
				
				swdp < 720 && orientation == Configuration.ORIENTATION_PORTRAIT -> DeviceType.TABLET_7_PORTRAIT
				
				swdp < 720 && orientation == Configuration.ORIENTATION_LANDSCAPE -> DeviceType.TABLET_7_LANDSCAPE
				
				swdp >= 720 && orientation == Configuration.ORIENTATION_PORTRAIT -> DeviceType.TABLET_10_PORTRAIT
				
				swdp >= 720 && orientation == Configuration.ORIENTATION_LANDSCAPE -> DeviceType.TABLET_10_LANDSCAPE
				
				else -> throw RuntimeException("Device type is undefined: $swdp, $orientation")
				
			}
			
		}
		
		FILE_I -> {
			
			val dataStore = source as K_2
			val file = dataStore.a_4.invoke()
			val absolutePath = file.getAbsolutePath()
			val set = K_2.k
			
			// Locking K_2.k makes the check and the add one step, so two concurrent calls for the
			// same path cannot both pass.
			synchronized(set) {
				
				val activeFiles = K_2.j
				
				// check throws IllegalStateException when the path is already recorded.
				check(activeFiles.contains(absolutePath).not()) {
					
					"There are multiple DataStores active for the same file: $file. You should" +
					" either maintain your DataStore as a singleton or confirm that there is no" +
					" two DataStore's active on the same file (by confirming that the scope is" +
					" cancelled)."
					
				}
				
				activeFiles.add(absolutePath)
				
			}
			
			file
			
		}
		
		else -> M_2.g(source as ViewModelStoreOwner)
		
	}
	
	companion object {
		
		private val DEVICE_TYPE_I = 0
		private val FILE_I = 1
		
	}
	
}
