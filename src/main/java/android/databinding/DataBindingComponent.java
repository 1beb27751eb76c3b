package android.databinding;

/**
 * The binding runtime hands this type to every generated binding. The app declares no binding
 * adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
