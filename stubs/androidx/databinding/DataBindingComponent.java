// Stand-in for the data binding component interface (generated in a real build, not here): the
// app has no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
