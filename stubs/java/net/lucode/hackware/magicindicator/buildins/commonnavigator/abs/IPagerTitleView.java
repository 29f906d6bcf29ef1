// Stand-in for MagicIndicator (not served on Maven Central): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. The navigator tells it when its page is selected, and how far it is being left or
 * entered while the pages scroll.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (still selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent);

    /** enterPercent goes from 0 (not yet entered) to 1 (fully selected). */
    void onEnter(int index, int totalCount, float enterPercent);
}
