package com.eltenex.gydz.eltenex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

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

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
