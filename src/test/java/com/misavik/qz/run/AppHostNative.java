package com.misavik.qz.run;

import org.robolectric.annotation.GraphicsMode;

/** AppHost with Robolectric's native graphics, so that the screenshot shows what is drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHostNative extends AppHost {
}
