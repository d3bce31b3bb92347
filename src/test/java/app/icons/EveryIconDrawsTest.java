/*
 * Renders every concrete IconView found among the compiled classes of app.icons into a bitmap and
 * compares it with the blank plate drawn by BlankIcon in the same style. The first test collects
 * each class that throws or matches the blank plate and fails once with the whole list, so one run
 * reports every such icon. The second test takes a fixed set of classes, finds the box of pixels
 * that differ from the plate, and checks that it clears the top and left edges and sits near the
 * centre.
 */
package app.icons;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.base.IconView;
import app.config.IconConfig;
import app.config.ThemePreset;
import app.launcher.util.LauncherUtils;

import com.lw.striplauncher.Launcher;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Every icon class draws its glyph over the plate in the outline pass (style 16, a preset with
 * three colours). An icon that throws, or draws nothing over the plate, is listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EveryIconDrawsTest {

    @Test
    public void everyIconDrawsItsGlyphInTheOutlinePass() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // One style only; the array lets more presets be added, and the final count check scales
        // with its length.
        IconConfig[] styles = {new ThemePreset(7, 0)};
        List<String> faults = new ArrayList<>();
        int drawn = 0;
        for (Class<? extends IconView> type : iconClasses()) {
            for (IconConfig style : styles) {
                // The blank plate is drawn once per style as the reference each icon is compared
                // with.
                Bitmap blank = LauncherUtils.viewToDrawable(launcher, new BlankIcon(launcher, style), launcher.iconSize).getBitmap();
                try {
                    // Every icon class needs a public constructor taking a Context and an
                    // IconConfig; a class without one throws NoSuchMethodException, which is
                    // listed like any other failure.
                    IconView icon = type.getConstructor(android.content.Context.class, IconConfig.class).newInstance(launcher, style);
                    Bitmap bitmap = LauncherUtils.viewToDrawable(launcher, icon, launcher.iconSize).getBitmap();
                    if (bitmap.sameAs(blank)) {
                        faults.add(type.getSimpleName() + " draws nothing in style " + style.presetId);
                    }
                    drawn++;
                } catch (Exception e) {
                    // Reflection wraps a constructor's own exception in InvocationTargetException,
                    // so the cause is reported when there is one.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    faults.add(type.getSimpleName() + " in style " + style.presetId + ": " + cause);
                }
            }
        }
        assertTrue(faults.size() + " faults: " + faults, faults.isEmpty());
        // Guards against the class scan finding too few classes: more than 600 icons per style
        // must have drawn.
        assertTrue(drawn > 600 * styles.length);
    }

    /**
     * The icons that draw in rectL draw their glyph whole and centred: the pixels that differ
     * from the bare plate lie inside the icon, their box centred within a tenth of its size.
     */
    @Test
    public void iconsFramedByRectLDrawCentred() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        IconConfig style = new ThemePreset(7, 0);
        int size = launcher.iconSize;
        int[] plate = new int[size * size];
        // The bare plate's pixels, row by row, are the reference every icon below is compared
        // with.
        LauncherUtils.viewToDrawable(launcher, new BlankIcon(launcher, style), size).getBitmap().getPixels(plate, 0, size, 0, 0, size, size);
        List<String> faults = new ArrayList<>();
        for (String name : new String[]{"FlameIcon2", "LeafWaveIcon", "BottleIcon", "CharacterIcon", "CirclePowerIcon", "CurvedGlyph", "DotColumnGlyph",
                "IconView9", "LeafIcon24", "OutlineIconDrawable", "RingArcGlyph", "TextIcon", "BagIcon4", "DualCircleIconDrawable"}) {
            IconView icon = (IconView) Class.forName("app.icons." + name).getConstructor(android.content.Context.class, IconConfig.class).newInstance(launcher, style);
            int[] pixels = new int[size * size];
            LauncherUtils.viewToDrawable(launcher, icon, size).getBitmap().getPixels(pixels, 0, size, 0, 0, size, size);
            // The box starts empty (left and top at size, right and bottom at -1) and grows to
            // cover each differing pixel; index i maps to column i % size and row i / size.
            int left = size, top = size, right = -1, bottom = -1;
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] != plate[i]) {
                    left = Math.min(left, i % size);
                    top = Math.min(top, i / size);
                    right = Math.max(right, i % size);
                    bottom = Math.max(bottom, i / size);
                }
            }
            // left + right - size is twice the box's offset from the centre, so the size / 5 limit
            // keeps the centre within a tenth of the size. With size 100 and a box from 20 to 85,
            // the value is 5, well inside 20. A box touching the top or left edge is also listed.
            if (left == 0 || top == 0 || Math.abs(left + right - size) > size / 5 || Math.abs(top + bottom - size) > size / 5) {
                faults.add(name + " draws in [" + left + "," + top + " - " + right + "," + bottom + "] of " + size);
            }
        }
        assertTrue(faults.toString(), faults.isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static List<Class<? extends IconView>> iconClasses() throws ClassNotFoundException {
        // Maven runs the tests from the project folder, next to its compiled classes.
        File dir = new File("target/classes/app/icons");
        // Finds the concrete IconView subclasses by listing the .class files in the compiled
        // output folder, relative to the working directory.
        List<Class<? extends IconView>> types = new ArrayList<>();
        // list() returns only the folder's direct entries; nested classes appear as
        // Outer$Inner.class and load under that binary name.
        for (String name : dir.list()) {
            if (!name.endsWith(".class")) {
                continue;
            }
            // The last six characters, .class, are cut off to get the class name.
            Class<?> type = Class.forName("app.icons." + name.substring(0, name.length() - 6).replace('/', '.'));
            // Abstract types cannot be built, and BlankIcon is the reference itself, so both are
            // left out.
            if (IconView.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers()) && type != BlankIcon.class) {
                types.add((Class<? extends IconView>) type);
            }
        }
        return types;
    }
}
