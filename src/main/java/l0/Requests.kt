package l0

typealias a_2 = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias d_2 = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias e_2 = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
