package com.norlania.marketing.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import androidx.databinding.ViewDataBinding;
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
 * Inflates every layout of the build through its binding class: a view binding's bind() and a data
 * binding's Impl fail on a missing view (NullPointerException) or a view of another type
 * (ClassCastException); an Impl also needs the binding_N tags it maps its views by.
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
        for (Class<?> type : implClasses()) {
            count++;
            String layout = type.getSimpleName().replace("BindingImpl", "")
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", inflater.getContext().getPackageName());
            try {
                View root = inflater.inflate(id, parent, false);
                ViewDataBinding binding = (ViewDataBinding) type
                        .getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                        .newInstance(null, root);
                binding.executePendingBindings();
                if (binding.getRoot() != root) failures.add(type.getSimpleName() + ": root is not the layout's");
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failures.add(type.getSimpleName() + " (" + layout + "): " + e);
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

    /** The view-binding classes compiled into the build. */
    private static List<Class<?>> bindingClasses() throws Exception {
        return classes("Binding.class", ViewBinding.class);
    }

    /** The data-binding implementations compiled into the build. */
    private static List<Class<?>> implClasses() throws Exception {
        return classes("BindingImpl.class", ViewDataBinding.class);
    }

    private static List<Class<?>> classes(String suffix, Class<?> kind) throws Exception {
        List<String> names = new ArrayList<>();
        for (URL dir : Collections.list(BindingLayoutsTest.class.getClassLoader()
                .getResources("com/norlania/marketing/databinding"))) {
            if ("file".equals(dir.getProtocol())) names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        Collections.sort(names);
        List<Class<?>> result = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(suffix)) continue;
            Class<?> type = Class.forName("com.norlania.marketing.databinding." + name.replace(".class", ""));
            if (kind.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) result.add(type);
        }
        return result;
    }
}
