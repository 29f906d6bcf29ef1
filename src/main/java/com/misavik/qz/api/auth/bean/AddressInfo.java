/*
 * Groups three tiers of location options, each list one level deeper than the last: Province, then
 * lists of City, then lists of lists of Area. The lists are stored and returned by reference, not
 * copied, so a change made through either side shows on both.
 */
package com.misavik.qz.api.auth.bean;

import com.misavik.qz.bean.Area;
import com.misavik.qz.bean.City;
import com.misavik.qz.bean.Province;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object works only if Province, City and Area are serializable too,
 * because the lists hold their instances.
 */
public class AddressInfo implements Serializable {

    private ArrayList<Province> options1Items;
    private ArrayList<ArrayList<City>> options2Items;
    private ArrayList<ArrayList<ArrayList<Area>>> options3Items;

    public AddressInfo(ArrayList<Province> options1Items, ArrayList<ArrayList<City>> options2Items, ArrayList<ArrayList<ArrayList<Area>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public ArrayList<Province> getOptions1Items() {
        return options1Items;
    }

    public ArrayList<ArrayList<City>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<ArrayList<ArrayList<Area>>> getOptions3Items() {
        return options3Items;
    }
}
