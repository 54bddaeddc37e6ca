/*
 * Checks under Robolectric at SDK 35 that the resource ID classes of the app and three other
 * packages resolve to real resources, and that the app's manifest entries point at the expected
 * ones. Both tests read through the application's Resources and share no other state, so they can
 * run in any order.
 */
package com.zentera.ball.red.redball.bounce.redball4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfTheFourRClassesNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class, com.zenbevio.purchasing.R.class,
                com.zentera.ball.red.redball.bounce.redball4.resources.R.class}) {
            // Each public nested class holds one resource type, such as string or drawable, and
            // its simple name must equal the type name the ID resolves to.
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // The ID fields are static, so getInt takes a null receiver.
                    int id = f.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(f.getName(), res.getResourceEntryName(id));
                    if (type.getSimpleName().equals("drawable")) {
                        // Only drawables are loaded, which shows that the ID reaches a file that
                        // decodes and not just a table entry.
                        assertNotNull(res.getDrawable(id, null));
                    }
                }
            }
        }
    }

    @Test
    public void theManifestUsesTheResources() throws Exception {
        ApplicationInfo info = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The meta-data holds the resolved number, so it is compared with the integer the resource
        // contains rather than with its ID.
        assertEquals(res.getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
