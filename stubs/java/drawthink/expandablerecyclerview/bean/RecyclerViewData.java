// Stand-in for drawthink expandable-recyclerview (not served on Maven Central): only the members this app calls.
package drawthink.expandablerecyclerview.bean;

import java.util.List;

/**
 * One group row of the list with its child rows.
 */
public class RecyclerViewData<T, S> {

    private final GroupItem<T, S> groupItem;

    public RecyclerViewData(T groupData, List<S> childDatas, boolean isExpand) {
        groupItem = new GroupItem<>(groupData, childDatas, isExpand);
    }

    public GroupItem<T, S> getGroupItem() {
        return groupItem;
    }
}
