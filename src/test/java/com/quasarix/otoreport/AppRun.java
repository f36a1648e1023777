package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.otoreport.tronikpoin.R;
import com.quasarix.otoreport.library.ConfigLoader;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test helper: runs the stand-in server where the app's setting points, and drives the app as a user does. */
final class AppRun {
    static final Path DATA = Path.of("stubs/server/data.txt");
    private static StandInServer server;

    /** (Re)starts the stand-in server with the given data file. */
    static void serve(Path data) throws IOException {
        stopServing();
        server = StandInServer.start(8470, data);
    }

    static void stopServing() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A copy of the stand-in's data file with extra lines, and without lines that start with drop. */
    static Path dataWith(String extra, String drop) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(DATA)) {
            if (drop == null || !line.startsWith(drop)) {
                text.append(line).append('\n');
            }
        }
        Path copy = Files.createTempFile("data", ".txt");
        Files.writeString(copy, text + extra + "\n");
        return copy;
    }

    /** Stores a signed-in member whose kunci the server never issued, as after a sign-in elsewhere. */
    static void storeStaleSession() {
        Map<String, String> stale = new HashMap<>();
        stale.put("idmem", "M0001");
        stale.put("kunci", "stale");
        ConfigLoader.getInstance(RuntimeEnvironment.getApplication()).storeUser(stale);
    }

    /** Runs the main looper until done holds: the app's tasks finish on their own threads. */
    static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static ActivityController<MainActivity> start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static MainActivity launch() {
        return start().get();
    }

    /** Launches the app and signs in through its form; returns once the tabs or a refusal show. */
    static MainActivity signIn(String idmem, String pin) {
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.idmem)).setText(idmem);
        ((EditText) main.findViewById(R.id.pin)).setText(pin);
        main.findViewById(R.id.masuk).performClick();
        TextView pesan = main.findViewById(R.id.pesanmasuk);
        waitFor(() -> main.findViewById(R.id.tabs).getVisibility() == View.VISIBLE || pesan.length() > 0);
        return main;
    }
}
