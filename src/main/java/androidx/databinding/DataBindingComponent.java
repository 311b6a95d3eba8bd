package androidx.databinding;

/**
 * The component type that the bindings and DataBindingUtil pass around. A data-binding build
 * generates it; this app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
