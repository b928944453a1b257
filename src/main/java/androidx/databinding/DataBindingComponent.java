package androidx.databinding;

/**
 * The binding-component interface the data-binding compiler writes for an app (this build does not
 * run it); the app's one data-binding layout, item_profile_icon, uses no binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
