package androidx.databinding;

/**
 * The component the binding compiler writes for the app. The app's binding adapters are all static,
 * so it has no getters; the bindings pass it through as a marker.
 */
public interface DataBindingComponent {
}
