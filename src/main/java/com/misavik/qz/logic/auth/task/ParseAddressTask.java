/*
 * Loads the bundled province.json asset in a background task and turns it into three index-aligned
 * lists. getJson reads the asset text, parseData maps each array element to a Province with Gson,
 * and doInBackground flattens that tree. After flattening, cityLists[i] holds the cities of
 * province i and areaList[i][j] the areas of city j in province i. The result goes out wrapped in
 * an InfoResult under the parse_address id.
 */
package com.misavik.qz.logic.auth.task;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.misavik.common.framework.task.Task;
import com.misavik.qz.R;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.bean.AddressInfo;
import com.misavik.qz.bean.Area;
import com.misavik.qz.bean.City;
import com.misavik.qz.bean.Province;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class ParseAddressTask extends Task {
    /**
     * Needed only to reach the app's assets in getJson.
     */
    Context context;
    public ParseAddressTask(Context context,Object callback){
        super(R.id.parse_address,callback);
        this.context = context;
    }
    @Override
    public Object doInBackground() {
        ArrayList<ArrayList<City>> cityLists=new ArrayList<>();
        ArrayList<ArrayList<ArrayList<Area>>> areaList=new ArrayList<>();

        //从asset中读取省份json
        String loadProvinceJson=getJson(context,"province.json");
        ArrayList<Province> provinces=parseData(loadProvinceJson);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<City> cityList = new ArrayList<>();
            ArrayList<ArrayList<Area>> areaList1 = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getRegionEntitys().size(); j++) {
                cityList.add(provinces.get(i).getRegionEntitys().get(j));
                ArrayList<Area> areaList2 = new ArrayList<>();
                // A city with a null or empty area list still gets one null entry, so every city
                // index has a matching inner list. For example, a city with 0 areas becomes
                // [null], while one with 3 areas keeps those 3.
                if (provinces.get(i).getRegionEntitys().get(j).getArea() == null || provinces.get(i).getRegionEntitys().get(j).getArea().size() == 0)
                    areaList2.add(null);
                else
                    areaList2.addAll(provinces.get(i).getRegionEntitys().get(j).getArea());
                areaList1.add(areaList2);
            }
            cityLists.add(cityList);
            areaList.add(areaList1);
        }

        return new InfoResult<>(new AddressInfo(provinces,cityLists,areaList),"0");
    }

    private ArrayList<Province> parseData(String result) {
        ArrayList<Province> detail = new ArrayList<>();
        try {
            // Any parse failure is caught below, such as text that is not a JSON array or an
            // element that is not an object. The method then returns the provinces read so far,
            // possibly none, which yields shorter or empty result lists.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Province entity = gson.fromJson(data.optJSONObject(i).toString(), Province.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, and JSON treats line breaks between tokens
                // as whitespace, so parsing is unaffected. On an IOException the text read so far
                // is returned, and parseData then fails on it.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
