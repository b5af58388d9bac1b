package androidx.databinding;

/**
 * The app's binding component, which the runtime and every binding constructor name. The app's
 * binding adapters are all static (BindingAdapterKt), so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
