package com.misavik.qz.run;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.misavik.qz.AppDriver;
import com.misavik.qz.ui.message.receiver.PollingReceiver;
import com.misavik.qz.utils.PollingUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start outside the tests: the app from its launcher, Robolectric as its host,
 * talking to the API stand-in. Steps come from -Dapp.steps, comma separated (a comma inside
 * braces belongs to the step; the step - reads further steps from standard input, a line at a
 * time, until an empty line): tap:ID (or tap:ID#N for a list's N-th child, or tap:TEXT), hold:ID
 * (a long press), type:ID=TEXT, key:ID (the keyboard's action key), swipe:ID=up|down|left|right,
 * notification:N (taps the shade's N-th), back, wait:MS,
 * and what a device gives: scan:TEXT, media:FILE, locate:CITY, place:NAME/CITY/ADDRESS, account:PLATFORM=ID/NICK/UNIONID,
 * onekey:PHONE, link:URI, push:JSON, alarm, clip:TEXT, perm:NAME, app:PACKAGE.
 * Each screen is printed as a person reads it, with the toasts since the last step and the shade;
 * where -Dapp.screens names a folder, each is also saved there as a picture, NNN.png by the step's number.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        AppDriver.pointAppAtServer();
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.waitFor(500);
        File screens = System.getProperty("app.screens") == null ? null : new File(System.getProperty("app.screens"));
        if (screens != null && screens.isDirectory()) {
            for (File old : screens.listFiles()) {
                old.delete();
            }
        }
        int done = 0;
        print(driver, screens, done);
        List<String> steps = steps(System.getProperty("app.steps", ""));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (!steps.isEmpty()) {
            String step = steps.remove(0);
            if (step.equals("-")) { // the person goes on at the keyboard: a step a line, after reading the screen; an empty line ends
                String line = input.readLine();
                if (line != null && !line.isEmpty()) {
                    steps.add(0, "-");
                    steps.addAll(0, steps(line));
                }
                continue;
            }
            String[] kv = step.split(":", 2);
            String arg = kv.length > 1 ? kv[1] : "";
            switch (kv[0]) {
                case "tap": driver.tap(arg); break;
                case "hold": driver.longPress(arg); break;
                case "type": driver.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "key": driver.key(arg); break;
                case "swipe": driver.swipe(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "notification": driver.tapNotification(Integer.parseInt(arg)); break;
                case "back": driver.back(); break;
                case "wait": driver.waitFor(Long.parseLong(arg)); break;
                default: device(kv[0], arg);
            }
            driver.waitFor(300);
            System.out.println("> " + step);
            print(driver, screens, ++done);
        }
    }

    /** Prints the screen, and saves its picture as NNN.png in the screens folder where there is one. */
    private static void print(AppDriver driver, File screens, int step) throws Exception {
        System.out.println(driver.screen());
        if (screens != null) {
            String shot = new File(screens, String.format("%03d.png", step)).getPath();
            System.out.println(driver.screenshot(shot) ? "screen: " + shot + "\n" : "(no screen left to save)\n");
        }
    }

    private static final List<PoiInfo> PLACES = new ArrayList<>();
    private static final List<SuggestionResult.SuggestionInfo> SUGGESTIONS = new ArrayList<>();

    /** What the device gives the app, through the stand-ins that take it in the tests. */
    private static void device(String step, String arg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (step) {
            case "scan": CaptureActivity.setNextScanResult(arg); break;
            case "media": AppDriver.media(new File(arg).getAbsoluteFile()); break;
            case "locate":
                BDLocation fix = new BDLocation();
                fix.setLocType(BDLocation.TypeNetWorkLocation);
                fix.setCity(arg);
                LocationClient.setLocation(fix);
                break;
            case "place": // NAME/CITY/ADDRESS: a place the map's search finds, nearby and by its name
                String[] named = (arg + "//").split("/", -1);
                PoiInfo poi = new PoiInfo();
                poi.setName(named[0]);
                poi.setCity(named[1]);
                poi.setAddress(named[2]);
                poi.setLocation(new LatLng(0, 0));
                PLACES.add(poi);
                PoiSearch.setNearbyResult(PLACES);
                SuggestionResult.SuggestionInfo suggestion = new SuggestionResult.SuggestionInfo();
                suggestion.setKey(poi.getName());
                suggestion.setCity(poi.getCity());
                suggestion.setAddress(poi.getAddress());
                suggestion.setPt(poi.getLocation());
                SUGGESTIONS.add(suggestion);
                SuggestionSearch.setSuggestions(SUGGESTIONS);
                break;
            case "account":
                String[] user = arg.substring(arg.indexOf('=') + 1).split("/", 3);
                ShareSDK.setPlatformUser(arg.substring(0, arg.indexOf('=')),
                        Map.of("userID", user[0], "nickname", user[1], "unionid", user[2]));
                break;
            case "onekey":
                OneKeyLoginManager.setLoginToken("{\"token\":\"" + AppDriver.server().carrierToken(arg) + "\"}");
                break;
            case "link":
                app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "push": PushAgent.getInstance(app).clickNotification(new UMessage(new JSONObject(arg))); break;
            case "alarm": app.sendBroadcast(new Intent(PollingUtils.ACTION).setClass(app, PollingReceiver.class)); break;
            case "clip":
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", arg));
                break;
            case "perm": shadowOf(app).grantPermissions(arg.contains(".") ? arg : "android.permission." + arg); break;
            case "app": AppDriver.install(arg); break;
            default: throw new IllegalArgumentException("unknown step " + step + ":" + arg);
        }
    }

    /** The comma list of steps; a comma inside braces (a push's JSON) stays in its step. */
    private static List<String> steps(String all) {
        List<String> steps = new ArrayList<>();
        int depth = 0;
        StringBuilder step = new StringBuilder();
        for (char c : all.toCharArray()) {
            depth += c == '{' ? 1 : c == '}' ? -1 : 0;
            if (c == ',' && depth == 0) {
                steps.add(step.toString());
                step.setLength(0);
            } else {
                step.append(c);
            }
        }
        steps.add(step.toString());
        steps.removeIf(String::isEmpty);
        return steps;
    }
}
