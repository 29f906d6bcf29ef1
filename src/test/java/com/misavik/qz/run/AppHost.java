package com.misavik.qz.run;

import com.misavik.qz.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start outside the tests: the app from its launcher, Robolectric as its host,
 * talking to the API stand-in. Steps come from -Dapp.steps, comma separated:
 * tap:ID (or tap:ID#N for a list's N-th child, or tap:TEXT), type:ID=TEXT, back, wait:MS.
 * Each screen is printed as a person reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        AppDriver.pointAppAtServer();
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.waitFor(500);
        System.out.println(driver.screen());
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] kv = step.split(":", 2);
            switch (kv[0]) {
                case "tap": driver.tap(kv[1]); break;
                case "type": driver.type(kv[1].substring(0, kv[1].indexOf('=')), kv[1].substring(kv[1].indexOf('=') + 1)); break;
                case "back": driver.back(); break;
                case "wait": driver.waitFor(Long.parseLong(kv[1])); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            driver.waitFor(300);
            System.out.println("> " + step);
            System.out.println(driver.screen());
        }
        String shot = System.getProperty("app.screenshot");
        if (shot != null) {
            driver.screenshot(shot);
            System.out.println("screenshot: " + shot);
        }
    }
}
