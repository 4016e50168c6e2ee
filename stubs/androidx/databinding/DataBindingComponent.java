// Stand-in for the androidx data binding runtime (not served here): the component type that
// carries binding adapters. The project declares no adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
