package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/** Merged lifecycle statics whose real ones are Kotlin-internal. */
public final class M_2 {

    /** LegacySavedStateHandleController.attachHandleIfNeeded. */
    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        // A pure forwarder with no state or checks of its own.
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    /** SavedStateHandleSupport's savedStateHandlesVM of an owner. */
    public static Object g(ViewModelStoreOwner owner) {
        // Returns Object, so callers never see the library's internal type.
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
