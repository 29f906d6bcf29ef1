/*
 * Dialog content with four wheel pickers for room, sitting room, kitchen and bathroom counts from
 * 0 to 9. initData fills the wheels and preselects values. getRoomType turns the current labels
 * back into a RoomType. The two methods depend on each label being the number followed by its unit
 * string.
 */
package com.misavik.qz.ui.home.view;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RoomType;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.DialogBudgetRoomTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class BudgetRoomTypeDelegate extends NoTitleBarDelegate {

    public DialogBudgetRoomTypeBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_budget_room_type;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = DialogBudgetRoomTypeBinding.bind(getContentView());
    }

    /**
     * Label i sits at index i, so a count doubles as the wheel index. With no roomType the
     * defaults are 3, 1, 1 and 1.
     */
    public void initData(RoomType roomType) {
        List<String> one = new ArrayList<>();
        List<String> two = new ArrayList<>();
        List<String> three = new ArrayList<>();
        List<String> four = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            one.add(i + CommonUtil.getString(R.string.budget_type_room));
            two.add(i + CommonUtil.getString(R.string.budget_type_sitting_room));
            three.add(i + CommonUtil.getString(R.string.budget_type_kitchen));
            four.add(i + CommonUtil.getString(R.string.budget_type_bathroom));
        }
        binding.epvOne.setDataList(one, roomType == null ? 3 : roomType.getRoom());
        binding.epvTwo.setDataList(two, roomType == null ? 1 : roomType.getSitting_room());
        binding.epvThree.setDataList(three, roomType == null ? 1 : roomType.getKitchen());
        binding.epvFour.setDataList(four, roomType == null ? 1 : roomType.getBathroom());
    }

    /**
     * Each selected label has its unit string removed and is parsed as an int. Example: "2" plus
     * the room unit becomes "2", then 2. A unit string that held a digit would break the parse.
     */
    public RoomType getRoomType() {
        int room = Integer.parseInt(((String) binding.epvOne.getDataList().get(binding.epvOne.getCurIndex())).replace(CommonUtil.getString(R.string.budget_type_room), ""));
        int sitting_room = Integer.parseInt(((String) binding.epvTwo.getDataList().get(binding.epvTwo.getCurIndex())).replace(CommonUtil.getString(R.string.budget_type_sitting_room), ""));
        int kitchen = Integer.parseInt(((String) binding.epvThree.getDataList().get(binding.epvThree.getCurIndex())).replace(CommonUtil.getString(R.string.budget_type_kitchen), ""));
        int bathroom = Integer.parseInt(((String) binding.epvFour.getDataList().get(binding.epvFour.getCurIndex())).replace(CommonUtil.getString(R.string.budget_type_bathroom), ""));
        return new RoomType(room, sitting_room, kitchen, bathroom);
    }
}
