// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title of a CommonNavigator (a View), told when its page is selected or not. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
