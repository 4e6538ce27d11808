package theme

/** appcompat's TwilightManager.TwilightState (package-private). */
class DaylightState
