// Stand-in for the IronSource SDK (not served): an error code and message.
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String)
