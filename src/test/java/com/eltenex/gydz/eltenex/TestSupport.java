package com.eltenex.gydz.eltenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The stub server for the tests, the stores as the app fills them, and waiting on the main
 * looper for the app's requests to come back.
 */
public final class TestSupport {
    private static StubServer server;

    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public static void login(String uid, String phone) {
        context().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("token", "token-" + uid).putString("phone", phone)
                .putBoolean("loginStatus", true).commit();
    }

    /** Stores the city parameters as MainActivity does with the server's answer. */
    public static void params() throws IOException {
        context().getSharedPreferences("param", Context.MODE_PRIVATE).edit()
                .putString("paramInfos", StubServer.data("params.json").toString()).commit();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the stand-in screen that the app started and hands its answer back. */
    public static void answer(Activity activity, ShadowActivity.IntentForResult started,
                              Class<? extends Activity> standIn) {
        Activity screen = Robolectric.buildActivity(standIn, started.intent).create().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A text of the dialog shown last, null while none is showing. */
    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
