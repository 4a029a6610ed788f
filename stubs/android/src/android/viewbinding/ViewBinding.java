/*
 * Stand-in for the view binding library's one interface (no served package has it): what the
 * generated bindings in databinding/ implement.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
