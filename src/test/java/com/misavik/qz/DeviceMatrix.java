package com.misavik.qz;

import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyMatrix;
import org.robolectric.shadows.ShadowNativeMatrix;

/**
 * The host's Matrix under Robolectric's legacy graphics (arm64), set in robolectric.properties:
 * the legacy matrix resets itself before it copies, so a matrix set from itself became identity
 * (the avatar's crop then cut outside its picture). On a device it stays as it was.
 */
@Implements(value = Matrix.class, shadowPicker = DeviceMatrix.Picker.class)
public class DeviceMatrix extends ShadowLegacyMatrix {
    @RealObject
    private Matrix realMatrix;

    @Implementation
    @Override
    protected void set(Matrix src) {
        if (src != realMatrix) super.set(src);
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(DeviceMatrix.class, ShadowNativeMatrix.class);
        }
    }
}
