// Stand-in for androidx.viewbinding:viewbinding (not on Maven Central): the one interface the
// app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
