package androidx.databinding;

/** The app's binding-adapter component; this app declares no instance binding adapters. */
public interface DataBindingComponent {
}
