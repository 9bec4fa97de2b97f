/*
 * Checks under Robolectric that the built manifest and resources agree with the generated
 * BuildConfig and R. It covers the package's version, label, icon and theme, and the app name
 * text. It also checks that both WeChat callback screens are exported with the translucent theme,
 * whose windowIsTranslucent must resolve to true.
 */
package com.fentezo.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.fentezo.ch.wxapi.WXEntryActivity;
import com.fentezo.ch.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    @Test
    public void manifestAndResourcesMatchBuildConfigAndR() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // getPackageInfo throws NameNotFoundException if the manifest's package differs from
        // APPLICATION_ID, which fails the test before any assert runs.
        PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(R.string.app_name, info.applicationInfo.labelRes);
        assertEquals(R.drawable.icon, info.applicationInfo.icon);
        assertEquals(R.style.DCloudActivityTheme, info.applicationInfo.theme);
        assertEquals("Fentezo", app.getString(R.string.app_name));
        assertTrue(app.getDrawable(R.drawable.icon) != null);
        for (Class<?> screen : new Class<?>[] {WXEntryActivity.class, WXPayEntryActivity.class}) {
            ActivityInfo activity = pm.getActivityInfo(new ComponentName(app, screen), 0);
            // Exported must be true, or WeChat, running as another app, could not start these
            // screens.
            assertTrue(activity.exported);
            assertEquals(R.style.DCloudTranslucentTheme, activity.theme);
        }
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(R.style.DCloudTranslucentTheme, true);
        // The default of false makes a theme that lacks windowIsTranslucent fail here too.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }
}
