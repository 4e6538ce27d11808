package callbacks

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace

// The new-root pair: back to the root, then replace it.
typealias MeasurementCallback = Command

typealias ReportingMeasurementCallback = Replace

fun DefaultMeasurementCallback() = BackTo(null)
