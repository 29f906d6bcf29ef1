/*
 * Models one entry of the paged company list: identity, logo, counts, score, location, and three
 * small nested lists of tags, card summaries and activities. Fields are package-private with
 * getters only, so values come from deserialization or from code in this package.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationCompany implements Serializable {

    String id;
    String name;
    String logo;
    int case_count;
    int team_count;
    int building_count;
    float score;
    int comment_count;
    String city_name;
    String area_name;
    List<CompanyTag> tags;
    /**
     * Card here is the nested DecorationCompany.Card with only id and name, because the member
     * class shadows the top-level coupon Card inside this class.
     */
    List<Card> card;
    List<Activity> activity;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getCase_count() {
        return case_count;
    }

    public int getTeam_count() {
        return team_count;
    }

    public int getBuilding_count() {
        return building_count;
    }

    public float getScore() {
        return score;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<CompanyTag> getTags() {
        return tags;
    }

    public List<Card> getCard() {
        return card;
    }

    public List<Activity> getActivity() {
        return activity;
    }


    /**
     * The nested types are static, so they can be built without an outer instance. They are
     * Serializable because serializing a company also writes every element of its lists, and a
     * non-serializable element would make that throw NotSerializableException.
     */
    public static class CompanyTag implements Serializable {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Card implements Serializable {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Activity implements Serializable {
        String id;
        String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

}
