package com.quasarix.otoreport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The app's start here, run by the README's start command (not by the test run): Robolectric is
 * the host. Starts the stand-in server, launches the launcher activity and writes a PNG of the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.serve(AppRun.DATA);
        MainActivity main = AppRun.launch();
        AppRun.waitFor(() -> true);
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        Path png = Path.of("target", "start", "screen.png").toAbsolutePath();
        Files.createDirectories(png.getParent());
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of the started app: " + png);
    }
}
