package android.databinding;

/**
 * The component that the data binding runtime and the binding classes pass around. Empty: the
 * project has no binding adapters of its own.
 */
public interface DataBindingComponent {
}
