/*
 * A renderer that draws nothing. When its surface is created, it copies the GPU renderer and
 * vendor strings into public fields on the GL thread. Before that, both fields are null.
 */
package com.misavik.qz.utils;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 读取GPU型号和厂商：设置给GLSurfaceView后，surface创建时填入 gl_renderer 和 gl_vendor
 */
public class RendererUtil implements GLSurfaceView.Renderer {

    public String gl_renderer;
    public String gl_vendor;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl_renderer = gl.glGetString(GL10.GL_RENDERER);
        gl_vendor = gl.glGetString(GL10.GL_VENDOR);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
