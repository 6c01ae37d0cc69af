package androidx.databinding;

/**
 * The component interface that data binding's generator would write. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
