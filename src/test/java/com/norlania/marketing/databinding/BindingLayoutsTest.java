package com.norlania.marketing.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;
import com.norlania.marketing.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout of the build through its view-binding class: bind() fails on a missing
 * view (NullPointerException) or a view of another type (ClassCastException).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Class<?> type : bindingClasses()) {
            count++;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                View root = binding.getRoot();
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    Object view = field.get(binding);
                    if (view == null) failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    else if (view instanceof View && view != root && !isUnder((View) view, root)) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is not in the layout");
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static boolean isUnder(View view, View root) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == root) return true;
        }
        return false;
    }

    /** The view-binding classes compiled into the build (data-binding classes go through their own mapper). */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL dir : Collections.list(BindingLayoutsTest.class.getClassLoader()
                .getResources("com/norlania/marketing/databinding"))) {
            if ("file".equals(dir.getProtocol())) names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        Collections.sort(names);
        List<Class<?>> result = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.norlania.marketing.databinding." + name.replace(".class", ""));
            if (ViewBinding.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) result.add(type);
        }
        return result;
    }
}
