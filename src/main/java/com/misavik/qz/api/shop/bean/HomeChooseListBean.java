/*
 * Holds the six option lists of the house form, each a list of its own nested type. Every nested
 * type except DecorationStageBean carries is_choose with a setter, so a caller can move the choice
 * between rows in memory. DecorationStageBean carries no choice, but it can travel through a
 * Parcel. StartBean, LeixingBean and FenggeBean have no id, so their name is all that identifies
 * an option.
 */
package com.misavik.qz.api.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The options of the my-house form: 户型, 装修阶段, 开工时间, 装修方式, 装修类型 and 风格.
 * is_choose is 1 for the option the user has, -1 otherwise.
 */
public class HomeChooseListBean {
    List<HuxingBean> huxing;
    List<DecorationStageBean> decoration_stage;
    List<StartBean> start;
    List<FangshiBean> fangshi;
    List<LeixingBean> leixing;
    List<FenggeBean> fengge;

    public List<HuxingBean> getHuxing() {
        return huxing;
    }

    public List<DecorationStageBean> getDecoration_stage() {
        return decoration_stage;
    }

    public List<StartBean> getStart() {
        return start;
    }

    public List<FangshiBean> getFangshi() {
        return fangshi;
    }

    public List<LeixingBean> getLeixing() {
        return leixing;
    }

    public List<FenggeBean> getFengge() {
        return fengge;
    }

    /**
     * The label of this option is in the huxing field, not in a name field.
     */
    public static class HuxingBean {
        String id;
        String huxing;
        int is_choose;

        public String getId() {
            return id;
        }

        public String getHuxing() {
            return huxing;
        }

        public int getIs_choose() {
            return is_choose;
        }

        /**
         * This setter is the only mutable state here. Setting one row does not clear is_choose on
         * the other rows, so a caller that switches the choice must reset the old row itself.
         */
        public void setIs_choose(int is_choose) {
            this.is_choose = is_choose;
        }
    }

    /** Parcelable: my home hands the stages to the phase picker in an Intent. */
    public static class DecorationStageBean implements Parcelable {
        String id;
        String name;

        /**
         * Reads in the same order that writeToParcel writes, id then name. Changing one order
         * without the other swaps the two fields.
         */
        protected DecorationStageBean(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by its name when it rebuilds the object
         * from a Parcel, so the name and type must stay as they are.
         */
        public static final Creator<DecorationStageBean> CREATOR = new Creator<DecorationStageBean>() {
            @Override
            public DecorationStageBean createFromParcel(Parcel in) {
                return new DecorationStageBean(in);
            }

            @Override
            public DecorationStageBean[] newArray(int size) {
                return new DecorationStageBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * There is no id field, so the chosen start option is known only by its name.
     */
    public static class StartBean {
        String name;
        int is_choose;

        public String getName() {
            return name;
        }

        public int getIs_choose() {
            return is_choose;
        }

        public void setIs_choose(int is_choose) {
            this.is_choose = is_choose;
        }
    }

    public static class FangshiBean {
        String id;
        String name;
        int is_choose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIs_choose() {
            return is_choose;
        }

        public void setIs_choose(int is_choose) {
            this.is_choose = is_choose;
        }
    }

    public static class LeixingBean {
        String name;
        int is_choose;

        public String getName() {
            return name;
        }

        public int getIs_choose() {
            return is_choose;
        }

        public void setIs_choose(int is_choose) {
            this.is_choose = is_choose;
        }
    }

    public static class FenggeBean {
        String name;
        int is_choose;

        public String getName() {
            return name;
        }

        public int getIs_choose() {
            return is_choose;
        }

        public void setIs_choose(int is_choose) {
            this.is_choose = is_choose;
        }
    }
}
