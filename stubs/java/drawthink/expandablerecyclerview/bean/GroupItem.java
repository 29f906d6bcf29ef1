// Stand-in for drawthink expandable-recyclerview (not served on Maven Central): only the members this app calls.
package drawthink.expandablerecyclerview.bean;

import java.util.List;

/**
 * A group's data, its children and whether it is expanded.
 */
public class GroupItem<T, S> {

    private final T groupData;
    private final List<S> childDatas;
    private boolean expand;

    public GroupItem(T groupData, List<S> childDatas, boolean expand) {
        this.groupData = groupData;
        this.childDatas = childDatas;
        this.expand = expand;
    }

    public T getGroupData() {
        return groupData;
    }

    public List<S> getChildDatas() {
        return childDatas;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
