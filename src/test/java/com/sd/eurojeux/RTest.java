/*
 * Robolectric tests that walk every nested class of the generated R class and check that each id
 * resolves to the resource with its matching package, type and name, and that the resource loads.
 * They also check the app label and React Native dev server settings.
 */
package com.sd.eurojeux;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdLoadsTheResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Static fields, so no instance is needed.
        int id = field.getInt(null);
        // Style fields replace the dots in a style's name with underscores, so Theme_App maps back
        // to Theme.App.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.sd.eurojeux:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
        // Styles are applied to a fresh theme to prove they load, while other resources are read
        // as a value.
        if (type == R.style.class) res.newTheme().applyStyle(id, true);
        else res.getValue(id, new TypedValue(), true);
      }
    }
  }

  @Test
  public void manifestAndDevServerComeThrough() {
    assertEquals("Program", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
  }
}
