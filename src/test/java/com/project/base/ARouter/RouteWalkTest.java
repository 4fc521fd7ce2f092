package com.project.base.ARouter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every route the code uses opens a declared screen: the APath constants, the @Route / ARouter.build("...")
 * paths written in src/main/java, and the class names started through ActivityRouter (RouterList and the
 * literal names in the code).
 */
@RunWith(RobolectricTestRunner.class)
public class RouteWalkTest {

    private static final Pattern PATH = Pattern.compile("(?:@Route\\(\\s*path\\s*=\\s*|\\.build\\(\\s*)\"(/[^\"]+)\"");
    /**
     * Takes the second argument of any startActivityByClassName call when it is a dotted literal;
     * a first argument containing a comma breaks the match.
     */
    private static final Pattern CLASS_NAME = Pattern.compile("startActivityByClassName\\w*\\(\\s*[^,]+,\\s*\"([\\w.]+)\"");

    @Test
    public void everyUsedRouteOpensADeclaredActivity() throws Exception {
        // TreeSet drops a path found both in APath and in code, and keeps the failure list sorted.
        TreeSet<String> paths = new TreeSet<>(constants(APath.class));
        // named by APath alone: no class of the first commit carries it and no code opens it; the column
        // screen it would be is CourseColumnActivity (README, "Not in the build")
        paths.remove(APath.COURSE_COLUMN_ER_ACTIVITY);
        TreeSet<String> classNames = new TreeSet<>(constants(RouterList.class));
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // The relative path needs the module directory as working directory, or Files.walk
            // throws. Kotlin sources are scanned too.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                collect(PATH, text, paths);
                collect(CLASS_NAME, text, classNames);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        List<String> unresolved = new ArrayList<>();
        for (String path : paths) {
            // A path with no route target starts nothing, which shows as a null intent below.
            ARouter.getInstance().build(path).navigation();
            // One intent is taken per navigation, so each path is checked against the start it
            // caused.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null || !declared(app, started.getComponent().getClassName())) unresolved.add(path);
        }
        for (String className : classNames) {
            if (!declared(app, className)) unresolved.add(className);
        }
        assertTrue(paths.size() + " paths, " + classNames.size() + " class names; unresolved: " + unresolved, unresolved.isEmpty());
    }

    private static List<String> constants(Class<?> holder) throws IllegalAccessException {
        List<String> values = new ArrayList<>();
        // Only static String fields count; instance fields and other types are skipped.
        for (Field f : holder.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) values.add((String) f.get(null));
        }
        return values;
    }

    private static void collect(Pattern pattern, String text, TreeSet<String> into) {
        Matcher m = pattern.matcher(text);
        while (m.find()) into.add(m.group(1));
    }

    /** The class exists and the manifest declares it as an activity. */
    private static boolean declared(Application app, String className) {
        try {
            Class.forName(className);
            // Both must hold: a class that loads but has no manifest entry still counts as
            // unresolved.
            app.getPackageManager().getActivityInfo(new ComponentName(app, className), 0);
            return true;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
