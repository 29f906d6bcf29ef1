/*
 * Pairs an Experience with a TagRes in one serializable object, exposing both through plain
 * getters and setters.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

public class EditExperienceRes implements Serializable {
    /**
     * Package access and no initializer, so both fields are null until their setters run.
     */
    Experience experience;
    TagRes tagRes;

    public Experience getExperience() {
        return experience;
    }

    public void setExperience(Experience experience) {
        this.experience = experience;
    }

    public TagRes getTagRes() {
        return tagRes;
    }

    public void setTagRes(TagRes tagRes) {
        this.tagRes = tagRes;
    }
}
