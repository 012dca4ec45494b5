package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. Its binding adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
