// Stand-in for drawthink expandable-recyclerview (not served on Maven Central): only the members this app calls.
package drawthink.expandablerecyclerview.listener;

import android.view.View;

public interface OnRecyclerViewListener {

    interface OnItemClickListener {

        /** A group row was tapped (after its expand state was toggled). position is the row. */
        void onGroupItemClick(int position, int groupPosition, View view);

        /** A child row was tapped. position is the row. */
        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
