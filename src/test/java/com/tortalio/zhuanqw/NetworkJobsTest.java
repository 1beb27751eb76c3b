/*
 * Robolectric tests of the screens that call the backend. setUp starts Backend and tearDown resets
 * its latest version and failure switch, so each test begins from the same answers. launch builds
 * MainActivity and waits for the first task rows; waitFor alternates real sleeps, which let
 * network threads work, with idling the main looper, which delivers their results. Requests are
 * read back from log lines tagged LogInterceptor and expected content from the JSON files under
 * stubs/backend/data. The upgrade tests follow VersionUpgrade from the offer dialog through the
 * progress dialog to the saved file.
 */
package com.tortalio.zhuanqw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.tortalio.zhuanqw.adapter.RecommendAdapter;
import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.utilly.VersionUpgrade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs that talk to the backend, run against its stand-in as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    private MainActivity activity;
    /**
     * Both are set by launch and read by scrollToEnd and the tests.
     */
    private XRecyclerView list;

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.setLatestVersion(null);
        Backend.setFailing(false);
    }

    /**
     * Checks up to 400 times, each round sleeping 25 ms of real time and advancing the looper
     * clock by 50 ms, so about 10 s at most; the final assert fails the test if the condition
     * never held.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.call());
    }

    private void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        list = (XRecyclerView) activity.findViewById(R.id.xrcy_list);
        // The first page must be on screen before the test goes on.
        waitFor(() -> list.getChildCount() > 0);
        // The launch also asks for IndexActivity, as on a first start; getNextStartedActivity
        // consumes that intent, so later calls see only what follows.
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The task list requests the log interceptor saw, in order. */
    private static List<String> taskRequests() {
        List<String> requests = new ArrayList<>();
        // Each message is cut at its first '?', leaving only the query; a message without one
        // gives indexOf -1 and substring throws.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogInterceptor")) {
            requests.add(item.msg.substring(item.msg.indexOf('?')));
        }
        return requests;
    }

    /** A data file of the backend stand-in, read as the UTF-8 it is written in. */
    private static JsonElement data(String name) throws Exception {
        // The path is relative to the working directory of the test run.
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/backend/data", name))) {
            return new JsonParser().parse(in);
        }
    }

    private static boolean asked(String request, int start, int end) {
        // Each value must be whole: start=1 does not match start=12, since the digits must be
        // followed by '&' or the end.
        return request.matches(".*[?&]start=" + start + "(&.*|$)") && request.matches(".*[?&]end=" + end + "(&.*|$)");
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are collected depth first, empty ones included.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private void scrollToEnd() throws Exception {
        // Aims at the last adapter position; reaching the end is what loads more, as the tests
        // below check.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until the smooth scroll has settled.
        waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so callers get null rather than a stale dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void listShowsThePageRefreshesOnPullAndLoadsTheNextAtTheEnd() throws Exception {
        launch();
        RecommendAdapter adapter = (RecommendAdapter) list.getAdapter();
        // The first page holds 11 items, asked for as start=1 and end=11.
        assertEquals(11, adapter.getItemCount());
        assertTrue(asked(taskRequests().get(0), 1, 11));
        RecommendWork first = adapter.getItem(0);
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.contains(first.getTitle()) && row.contains(first.getContent()) && row.contains(first.getContact()));
        assertTrue(row.contains(String.format(activity.getString(R.string.price), first.getCharges())));
        assertTrue(row.contains(String.format(activity.getString(R.string.time_date), first.getDeadline2(), first.getDistance())));
        // The icon arrives asynchronously, so its drawable is awaited.
        waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.iv_icon)).getDrawable() != null);

        final int[] changes = {0};
        // Counts full data-set changes, to tell that the refresh went through.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        long t = android.os.SystemClock.uptimeMillis();
        // A drag down from y 10 to 400 over 100 ms pulls the list to refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
        // The refresh is awaited as two change notifications with the count still 11, so the page
        // is replaced, not appended, and asked for again as 1 to 11.
        waitFor(() -> changes[0] == 2 && adapter.getItemCount() == 11);
        assertTrue(asked(taskRequests().get(1), 1, 11));

        scrollToEnd();
        // Pages are 11 items with both ends inclusive, so the next one asks start=12 and end=22.
        waitFor(() -> adapter.getItemCount() == 22);
        assertTrue(asked(taskRequests().get(2), 12, 22));
    }

    @Test
    public void loadingMoreStopsAfterAPageThatWasNotFull() throws Exception {
        launch();
        scrollToEnd();
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        scrollToEnd();
        // The third request asks 23 to 33; the list then equals every title of tasks.json in
        // order, so that page was the last.
        waitFor(() -> list.getAdapter().getItemCount() > 22);
        assertTrue(asked(taskRequests().get(2), 23, 33));
        List<String> titles = new ArrayList<>();
        for (JsonElement task : data("tasks.json").getAsJsonArray()) {
            titles.add(task.getAsJsonObject().get("title").getAsString());
        }
        RecommendAdapter adapter = (RecommendAdapter) list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(adapter.getItem(i).getTitle());
        }
        assertEquals(titles, shown);

        scrollToEnd();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After the short page, scrolling to the end again sends no fourth request.
        assertEquals(3, taskRequests().size());
    }

    @Test
    public void aLoadThatFailsEndsAndTheNextAsksTheSamePage() throws Exception {
        launch();
        // While Backend fails, the next-page request is still sent, as the second logged one, but
        // adds nothing.
        Backend.setFailing(true);
        scrollToEnd();
        waitFor(() -> taskRequests().size() == 2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, list.getAdapter().getItemCount());

        Backend.setFailing(false);
        // Going back to the top makes the next scrollToEnd a real move to the end again.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        scrollToEnd();
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // The retry asks 12 to 22, the page that failed, not the one after it.
        assertTrue(asked(taskRequests().get(2), 12, 22));
    }

    @Test
    public void tappedTaskOpensItsDetailsAndTheCallButtonDialsAfterConfirming() throws Exception {
        launch();
        RecommendWork work = ((RecommendAdapter) list.getAdapter()).getItem(0);
        // Tapping the first row records an intent that DetailsActivity is built from.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(details.getString(R.string.task_details), details.getSupportActionBar().getTitle());
        List<String> shown = texts(details.findViewById(R.id.scroll_content));
        assertTrue(shown.contains(work.getTitle()) && shown.contains(work.getNickName()));
        assertTrue(shown.contains(String.format(details.getString(R.string.contact_name), work.getContact())));

        details.findViewById(R.id.btn_call).performClick();
        Dialog dialog = latestDialog();
        // The confirmation shows the number in the call_number format, and only its positive
        // button goes on to dial.
        assertEquals(String.format(details.getString(R.string.call_number), work.getTelephone()),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + work.getTelephone(), dial.getDataString());
    }

    @Test
    public void launchOffersTheNewerVersionAndCancelClosesTheApp() throws Exception {
        launch();
        // With no latest version set, Backend's answer makes the launch check offer an update
        // whose message is the content in update.json.
        waitFor(() -> latestDialog() != null);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) latestDialog();
        JsonObject update = data("update.json").getAsJsonObject();
        assertEquals(update.get("content").getAsString(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Cancel on the offer finishes MainActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchShowsNothingWhenTheVersionIsTheLatest() throws Exception {
        // 1.0 matches the app's own version, as the V:1.0 in the feedback text shows, so no offer
        // is made.
        Backend.setLatestVersion("1.0");
        launch();
        // Half a second of real time lets the check answer before the looper is idled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestDialog());
    }

    @Test
    public void manualCheckShowsProgressThenTellsLatestOrOffersTheUpdate() throws Exception {
        Backend.setLatestVersion("1.0");
        launch();
        activity.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View checkUpdate = activity.findViewById(R.id.tv_check_update);

        checkUpdate.performClick();
        // The check shows a ProgressDialog at once, before the answer comes.
        ProgressDialog progress = (ProgressDialog) latestDialog();
        assertTrue(texts(progress.getWindow().getDecorView()).contains(activity.getString(R.string.loading_check_update)));
        // Being up to date is told by a toast, and the progress dialog is then closed.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());

        Backend.setLatestVersion("1.1");
        checkUpdate.performClick();
        // A higher latest version turns the same click into an offer dialog.
        waitFor(() -> latestDialog() instanceof android.support.v7.app.AlertDialog);

        Backend.setFailing(true);
        checkUpdate.performClick();
        // The same ProgressDialog instance shows again, so it is reused across checks; after a
        // failed request it closes too.
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
    }

    /** Confirms the update offered at launch and waits until the stand-in's package is downloaded. */
    private ProgressDialog downloadOfferedUpdate(File apk) throws Exception {
        launch();
        waitFor(() -> latestDialog() != null);
        ((android.support.v7.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog progress = (ProgressDialog) latestDialog();
        // Done means the dialog reads 100 and the saved file is as long as the served package.
        long size = new File("stubs/backend/data/zhuanqianbao.apk").length();
        waitFor(() -> progress.getProgress() == 100 && apk.length() == size);
        return progress;
    }

    /**
     * The path the download is saved to, as the length checks on it show.
     */
    private final File apk = new File(Environment.getExternalStorageDirectory(), "zhuanqianbao/apk/zhuanqianbao.apk");

    private void install(ProgressDialog progress) {
        // The positive button of the finished dialog installs; for both files these tests give it,
        // the file is removed and no activity is started.
        progress.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apk.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upgradeDownloadsThePackageAndDeletesOneThatIsNoPackage() throws Exception {
        install(downloadOfferedUpdate(apk));
    }

    @Test
    public void cancellingTheDownloadStopsItsWriting() throws Exception {
        CountDownLatch cancelled = new CountDownLatch(1);
        // A server on the loopback interface and a free port that announces 2048 bytes, sends
        // 1024, and holds the rest until the latch is released.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 2048);
            ex.getResponseBody().write(new byte[1024]);
            ex.getResponseBody().flush();
            try {
                cancelled.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ex.getResponseBody().write(new byte[1024]);
            ex.close();
        });
        server.start();
        try {
            RankListActivity screen = Robolectric.buildActivity(RankListActivity.class).setup().get();
            // VersionUpgrade is pointed at the local server and asked to offer the update.
            new VersionUpgrade(screen, "http://localhost:" + server.getAddress().getPort() + "/a.apk").doNewVersionUpdate("");
            ((android.support.v7.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ProgressDialog progress = (ProgressDialog) latestDialog();
            // The first 1024 bytes must be on disk before cancelling.
            waitFor(() -> apk.length() == 1024);
            progress.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The rest is released only after cancelling, so a writer that kept going would end at
            // 2048 bytes.
            cancelled.countDown();
            // The message still turns to 文件下载完成 after a cancel, while the file stays at 1024
            // bytes.
            waitFor(() -> "文件下载完成".equals(shadowOf(progress).getMessage().toString()));
            assertEquals(1024, apk.length());
        } finally {
            // stop(0) closes the server without waiting, whether or not the test passed.
            server.stop(0);
        }
    }

    @Test
    public void upgradeDeletesThisAppsPackageWhenItIsNotSigned() throws Exception {
        ProgressDialog progress = downloadOfferedUpdate(apk);
        // Overwrites the download with the build's resources.ap_, which carries no signature,
        // before installing.
        Files.copy(Paths.get("target/resources.ap_"), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        install(progress);
    }
}
