package androidx.lifecycle

typealias m_2 = Lifecycle.Event
