/*
 * Keeps the last initialized plugin in a static field so static callers can make every video
 * element on its page play.
 */
package com.cordova.utils;

import org.apache.cordova.CordovaPlugin;

public class VideoPlugin extends CordovaPlugin {
    private static VideoPlugin sPlugin;

    @Override
    protected void pluginInitialize() {
        sPlugin = this;
    }

    public static void startPlay() {
        sPlugin.webView.loadUrl("javascript:document.querySelectorAll('video').forEach(function(v){v.play()})");
    }
}
