package androidx.databinding;

/**
 * The app's binding component: the instance binding adapters a layout may use. The app's adapters are all
 * static, so it declares none; the binding classes pass it through to ViewDataBinding.
 */
public interface DataBindingComponent {
}
