/*
 * Pairs one Picture with its int position in a Serializable value; with no setters, both stay as
 * the constructor set them.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class PictureListDTO implements Serializable {

    public PictureListDTO(int position,Picture picture){
        this.position = position;
        this.picture = picture;
    }

    int position;

    Picture picture;

    public int getPosition() {
        return position;
    }

    public Picture getPicture() {
        return picture;
    }
}
