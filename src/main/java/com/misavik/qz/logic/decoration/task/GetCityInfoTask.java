/*
 * Turns a province list into the nested, index-aligned lists that AddressInfo holds, running under
 * the parse_address task ID with the caller's tag. For each province it collects its region
 * entities as cities. For each city it builds a list of that city's areas.
 */
package com.misavik.qz.logic.decoration.task;

import android.content.Context;

import com.misavik.common.framework.task.Task;
import com.misavik.qz.R;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.bean.AddressInfo;
import com.misavik.qz.bean.Province;

import java.util.ArrayList;

/**
 * 启动地址解析
 */
public class GetCityInfoTask extends Task {
    ArrayList<Province> provinceList;

    public GetCityInfoTask(Context context, ArrayList<Province> provinceList, Object tag) {
        super(R.id.parse_address, tag);
        this.provinceList = provinceList;
    }

    @Override
    public Object doInBackground() {

        new ArrayList<>();
        ArrayList cityStringList = new ArrayList<>();
        ArrayList areaStringList = new ArrayList<>();

        // cityStringList.get(i) and areaStringList.get(i) both belong to provinceList.get(i), and
        // within them index j is the same city.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList cities = new ArrayList<>();
            ArrayList areas = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getRegionEntitys().size(); j++) {
                cities.add(provinceList.get(i).getRegionEntitys().get(j));
                ArrayList areaInner = new ArrayList<>();
                // A city with a null or empty area list still gets a one-element list holding
                // null, so areas.get(j) exists for every city; for example, a city with no areas
                // yields [null].
                if (provinceList.get(i).getRegionEntitys().get(j).getArea() == null
                        || provinceList.get(i).getRegionEntitys().get(j).getArea().size() == 0) {
                    areaInner.add(null);
                } else {

                    areaInner.addAll(provinceList.get(i).getRegionEntitys().get(j).getArea());
                }

                areas.add(areaInner);
            }
            cityStringList.add(cities);//添加城市
            areaStringList.add(areas);//添加地区
        }

        return new InfoResult<>(new AddressInfo(provinceList, cityStringList, areaStringList), "0");
    }


}
