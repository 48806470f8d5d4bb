/*
 * Launches the app from the package manager's launch intent and follows one screen hop after the
 * splash. It then draws the landed screen's decor view into an ARGB bitmap and saves it as a PNG.
 */
package evreren.homoeopathic_repetory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, from the manifest's launcher activity, lets the splash delay
 * pass, and writes the screen it lands on to target/start.png. Not part of the test run; the
 * README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = launch(intent);
        // Advances the main looper by three seconds, so the splash's delayed start of the next
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Only one hop is followed, so a screen that forwards again at once would be the one
        // drawn.
        screen = launch(shadowOf(screen).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        // The size comes from the layout that setup() ran; under NATIVE graphics mode, draw()
        // paints real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream cannot be opened.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Landed on " + screen.getLocalClassName() + ": target/start.png");
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because the class to build is read from it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
