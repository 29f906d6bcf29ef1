package com.misavik.qz.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the program: the app under Robolectric (see AppHost). Native graphics, and with it the
 * screens' pictures (the build folder's screens/), only where Robolectric ships its native library (x86_64).
 */
public class RunApp {
    public static void main(String[] args) {
        boolean nativeGraphics = "amd64".equals(System.getProperty("os.arch"))
                || "x86_64".equals(System.getProperty("os.arch"));
        if (nativeGraphics && System.getProperty("app.screens") == null) {
            System.setProperty("app.screens", System.getProperty("build.dir", "target") + "/screens");
        }
        Result result = new JUnitCore().run(nativeGraphics ? AppHostNative.class : AppHost.class);
        // a step a person could not take says why in one line; anything else with its trace
        result.getFailures().forEach(f -> System.out.println(f.getException() instanceof AssertionError
                ? "step failed: " + f.getMessage() : f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
