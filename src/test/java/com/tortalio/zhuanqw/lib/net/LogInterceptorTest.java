/*
 * Checks, against the local HTTPS backend, that a client carrying LogInterceptor shows the
 * answer's msg as a toast only when its JSON status is not "1", and that a plain-text answer
 * passes through unchanged. Each call runs on a worker thread, and the main looper is then
 * drained, so a toast posted to the main thread is visible to ShadowToast before the assertions.
 */
package com.tortalio.zhuanqw.lib.net;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogInterceptorTest {

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).build();

    @Before
    public void setUp() {
        // Backend.start is synchronized and returns at once after its first success, so calling it
        // before every test is cheap; it throws IllegalStateException if the server cannot start.
        Backend.start();
    }

    /** Fetches the path off the main thread, as the app's calls run, then lets the main thread run. */
    private String get(final String path) throws Exception {
        // get() blocks until the call finishes and rethrows any failure wrapped in an
        // ExecutionException.
        String body = Executors.newSingleThreadExecutor().submit(
                () -> client.newCall(new Request.Builder().url(API.BASE_URL + path).build()).execute().body().string()).get();
        // Runs the messages posted to the main looper, which is where a toast from the worker
        // thread is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        return body;
    }

    @Test
    public void onlyAnAnswerWhoseStatusIsNotOneToastsItsMsg() throws Exception {
        get("taskList?start=1&end=1");
        assertNull(ShadowToast.getTextOfLatestToast());

        // start=0 fails the backend's start < 1 check, so it answers status "0" with an error msg
        // and null data.
        String body = get("taskList?start=0&end=10");
        assertTrue(body.contains("\"status\":\"0\""));
        assertTrue(body.contains("\"msg\":\"" + ShadowToast.getTextOfLatestToast() + "\""));
    }

    @Test
    public void anAnswerThatIsNotJsonStillReachesTheCaller() throws Exception {
        // An unknown path gets a 404 whose body is the text "not found".
        assertEquals("not found", get("no/such/path"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
