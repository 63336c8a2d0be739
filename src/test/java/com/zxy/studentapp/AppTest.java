/*
 * Robolectric test that starts MainActivity twice and checks which URL its WebView loaded: the
 * bundled asset page the first time, then the hotload file once that file exists.
 */
package com.zxy.studentapp;

import static org.junit.Assert.*;

import android.webkit.WebView;

import com.zhixueyun.commonlib.GlobalConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    String launch() {
        WebView webView = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.webview_id);
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void startsAndShowsTheWebApp() throws Exception {
        String url = launch();
        System.out.println("Loaded: " + url);
        assertEquals("file:///android_asset/www/index.html", url);
        assertTrue(GlobalConstants.sIsInitSDK);
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hotload/index.html");
        page.getParentFile().mkdirs();
        // An empty file is enough, since only whether the file exists decides the URL.
        page.createNewFile();
        assertEquals("file://" + page, launch());
    }
}
