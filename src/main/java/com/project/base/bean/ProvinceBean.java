/*
 * Holds a three-level place tree: provinces hold cities and cities hold regions, each with an id
 * and a name. The tree has no setters, so it is read-only through its getters. The province's name
 * doubles as its label in a picker through getPickerViewText.
 */
package com.project.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** A province with its cities and their regions (getProviceCityRegionInfo). */
public class ProvinceBean implements IPickerViewData {
    private int id;
    private String name;
    private List<CityListBean> cityList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned as held, and null if never filled.
     */
    public List<CityListBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean {
        private int id;
        private String name;
        private List<RegionListBean> regionList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<RegionListBean> getRegionList() {
            return regionList;
        }

        public static class RegionListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
