package com.misavik.qz.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 *
 *魅族推送
 *
 */
public class MeizuReceiver extends MeizuPushReceiver {
}
