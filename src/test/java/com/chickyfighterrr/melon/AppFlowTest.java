/*
 * Robolectric tests that run each screen as the app reaches it, against a SkinsServer serving two
 * PNG files from a temporary folder. Background work, meaning the download and install threads and
 * Volley, is waited for by polling. started idles the main looper until an activity start is
 * recorded, and dialogClosed does so until the latest dialog hides; each gives up after 200 rounds
 * of 20 ms. Tests that need a failing ad load blank an AdUnitIds entry and restore it in finally,
 * because the fields are static.
 */
package com.chickyfighterrr.melon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.exoplayer2.a.UpdateInfoListener;
import com.applovin.exoplayer2.a.SkinListListener;
import com.applovin.mediation.MaxAd;
import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.main.MainActivity;
import com.chickyfighterrr.melon.ui.main.SplashActivity;
import com.chickyfighterrr.melon.ui.result.ResultActivity;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ads.FacebookAdManager;
import app.ads.MaxAdManager;
import config.AdUnitIds;
import model.SkinInfo;
import server.SkinsServer;

/**
 * The app's flows, each from its screen as the app opens it, with the skins server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public SkinsServer server;

    @Before
    public void startServer() throws Exception {
        // Both ad singletons are cleared so that each test's splash runs a fresh init instead of
        // reusing an earlier test's managers.
        MaxAdManager.instance = null;
        FacebookAdManager.instance = null;
        // green.png holds three bytes and red.png two, so tests can tell by content which file was
        // fetched or copied.
        Files.write(folder.newFile("green.png").toPath(), new byte[] {1, 2, 3});
        Files.write(folder.newFile("red.png").toPath(), new byte[] {4, 5});
        server = new SkinsServer(folder.getRoot(), 0);
        // Pointing listUrl at the server is what makes SkinActivity load these two files as its
        // list.
        SkinActivity.listUrl = server.listUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper while background threads work, until an activity is started. */
    public static Intent started(Activity activity) throws InterruptedException {
        // About 4 seconds in total; null means nothing started in that time, which
        // downloadNameThatLeavesTheFolderIsRefused relies on.
        for (int i = 0; i < 200; i++) {
            // Idling runs the tasks that workers posted with runOnUiThread, including those that
            // end by starting an activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    public static Intent splash() throws InterruptedException {
        return started(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    public static SkinActivity skinList() throws InterruptedException {
        SkinActivity list = Robolectric.buildActivity(SkinActivity.class).setup().get();
        // Waits until the list request has answered, since either listener closes the dialog.
        dialogClosed();
        return list;
    }

    public DetailSkinActivity detail(String name) throws InterruptedException {
        // The splash runs first so that both ad managers are initialised before the detail screen
        // loads its ads.
        splash();
        Intent intent = new Intent().putExtra("extra_name_skin", name)
                .putExtra("extra_skin_url", server.listUrl().replace("skins.json", "green.png"));
        return Robolectric.buildActivity(DetailSkinActivity.class, intent).setup().get();
    }

    @Test
    public void splashStartsBothAdSdksAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertFalse(ShadowLog.getLogsForTag("FBAudienceNetwork").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AppLovinSdk").isEmpty());
        // The interstitials are ready once init has run, which the show below depends on.
        assertTrue(MaxAdManager.getInstance().interstitialAd.isReady());
        FacebookAdManager facebook = FacebookAdManager.getInstance();
        assertTrue(facebook.interstitialAd.isAdLoaded());

        // The reload after a shown interstitial fails once: the close runs once and a new ad loads.
        final int[] closed = {0};
        AdUnitIds.facebookInterstitialId = "";
        try {
            facebook.showInterstitial(splash, new FacebookAdManager.FacebookAdClosedListener() {
                @Override
                public void onAdClosed() {
                    closed[0]++;
                }
            });
            // Runs one queued main-thread task, so what the show posted runs while the id is still
            // blank.
            shadowOf(Looper.getMainLooper()).runOneTask();
        } finally {
            // Restored in finally so that later loads get a real id even if the show throws.
            AdUnitIds.facebookInterstitialId = "facebook_interstitial";
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        assertTrue(facebook.interstitialAd.isAdLoaded());
    }

    @Test
    public void updateCheckAnswersEachAvailability() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first idle delivers the answer requested in onCreate, which reports no update.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        // The native banner from onCreate is the single child of native_container.
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.native_container)).getChildCount());

        // Availability 3 goes to onUpdateReady, whose toast is update_ready.
        main.updateManager.setAvailableUpdate(7, 3);
        // Toasts are reset before each call so that the latest toast comes from that call.
        ShadowToast.reset();
        // onSuccess is called directly with the stored result rather than through a listener.
        new UpdateInfoListener(main, 0).onSuccess(main.updateManager.requestUpdateInfo().result);
        assertEquals(main.getString(R.string.update_ready), ShadowToast.getTextOfLatestToast());

        // Availability 2 starts the flow; the next answer's install status 11 reaches onUpdateReady.
        main.updateManager.setAvailableUpdate(7, 2);
        ShadowToast.reset();
        new UpdateInfoListener(main, 0).onSuccess(main.updateManager.requestUpdateInfo().result);
        // Idling lets the second request's n0_2 listener run on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.update_ready), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skinListComesFromTheServer() throws Exception {
        SkinActivity list = skinList();
        // Two skins, one for each served PNG, with green first.
        assertEquals(2, list.skins.size());
        assertEquals("green", list.skins.get(0).name);
        // Opening the skin's url returns green.png's three bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, new java.net.URL(list.skins.get(0).url).openStream().readAllBytes());
        // The Audience Network banner ended up in banner_container.
        assertEquals(1, ((FrameLayout) list.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void skinListErrorsLeaveItEmptyWithTheDialogClosed() throws Exception {
        // With the server stopped, the Volley error listener runs instead of SkinListListener.
        server.stop();
        SkinActivity list = skinList();
        assertEquals(list.getString(R.string.list_error), ShadowToast.getTextOfLatestToast());
        // The error listener dismissed the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ProgressDialog dialog = new ProgressDialog(list);
        dialog.show();
        // Called directly: the entry lacks id, so getInt throws before the skin is added, yet the
        // dialog still closes.
        new SkinListListener(list, dialog).onResponse("{\"Skin\":[{\"name_skin\":\"no id\"}]}");
        assertFalse(dialog.isShowing());
        assertTrue(list.skins.isEmpty());
    }

    @Test
    public void rowTapOpensTheSkinAfterTheInterstitial() throws Exception {
        splash();
        SkinActivity list = skinList();
        ListView rows = list.findViewById(R.id.skin_list);
        // Position 1 is the second skin, red; position 4 would be the first ad row.
        rows.performItemClick(null, 1, 1);
        // Nothing starts at the tap itself; the detail screen opens only after the interstitial
        // closes.
        assertNull(shadowOf(list).getNextStartedActivity());
        Intent intent = started(list);
        assertEquals(DetailSkinActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("red", intent.getStringExtra("extra_name_skin"));
        assertEquals(list.skins.get(1).url, intent.getStringExtra("extra_skin_url"));
        // adCounter was set to 1 on the way to the detail screen.
        assertEquals(1, list.adCounter);

        // With no interstitial ready, the skin opens at once; a failed load is requested again.
        MaxAdManager.getInstance().interstitialAd = null;
        AdUnitIds.maxInterstitialId = "";
        try {
            MaxAdManager.getInstance().loadInterstitial(list);
            rows.performItemClick(null, 0, 0);
            // The start is recorded at once, without idling, because no ad is shown.
            assertEquals("green", shadowOf(list).getNextStartedActivity().getStringExtra("extra_name_skin"));
        } finally {
            AdUnitIds.maxInterstitialId = "max_interstitial";
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MaxAdManager.getInstance().interstitialAd.isReady());
    }

    /** Waits, running the main looper, until the latest dialog has closed. */
    public static void dialogClosed() throws InterruptedException {
        // Stops early as soon as the dialog is hidden; the assert below fails the test if it never
        // closes.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadWritesTheFileThenShowsTheResult() throws Exception {
        DetailSkinActivity detail = detail("green");
        assertEquals("green", ((TextView) detail.findViewById(R.id.skin_name)).getText().toString());
        // started waits for the result screen, which opens only after the interstitial closes.
        detail.findViewById(R.id.download_button).performClick();
        Intent result = started(detail);
        assertEquals("download", result.getStringExtra("extra_download_result"));
        assertEquals("green", result.getStringExtra("extra_name_result"));
        // The file is the skin name plus .png inside downloadDir, and it holds green.png's bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(DetailSkinActivity.downloadDir, "green.png").toPath()));

        // The result intent is fed to a new ResultActivity to check what that screen shows.
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("download", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
        // Its Audience Network native ad is the single child of native_container.
        assertEquals(1, ((FrameLayout) screen.findViewById(R.id.native_container)).getChildCount());

        // With the server gone the dialog closes and the failure is shown.
        server.stop();
        detail.findViewById(R.id.download_button).performClick();
        // dialogClosed waits for the failure to reach the UI thread.
        dialogClosed();
        assertEquals(detail.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadNameThatLeavesTheFolderIsRefused() throws Exception {
        // A name containing ../ would point outside downloadDir once joined to it.
        DetailSkinActivity detail = detail("../escaped");
        detail.findViewById(R.id.download_button).performClick();
        // null from started means that no result screen opened within the wait.
        assertNull(started(detail));
        // No file was written in downloadDir's parent.
        assertFalse(new File(DetailSkinActivity.downloadDir + "/../escaped.png").exists());
    }

    @Test
    public void installCopiesSkinPngThenShowsTheResult() throws Exception {
        DetailSkinActivity detail = detail("green");
        detail.findViewById(R.id.install_button).performClick();
        // SkinInstallTask's copy and then the Audience Network interstitial both come before this
        // start.
        Intent result = started(detail);
        assertEquals("install", result.getStringExtra("extra_download_result"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(DetailSkinActivity.installDir, "skin.png").toPath()));

        server.stop();
        // SkinInstallTask's catch posts DownloadResultHandler with type 2, so install failures
        // show download_error too.
        detail.findViewById(R.id.install_button).performClick();
        dialogClosed();
        assertEquals(detail.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonClosesTheDetail() throws Exception {
        DetailSkinActivity detail = detail("green");
        detail.findViewById(R.id.back_button).performClick();
        // isFinishing is true once finish has been called on the activity.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void maxNativesKeepOneAdAndBannerShows() throws Exception {
        DetailSkinActivity detail = detail("green");
        // Idling lets the medium native ad and the banner requested in onCreate arrive.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout natives = detail.findViewById(R.id.native_container);
        MaxAd medium = MaxAdManager.getInstance().nativeAd;
        assertNotNull(medium);
        // The test expects a small native load into the same container to destroy the medium ad
        // and to put the small view first.
        MaxAdManager.getInstance().loadSmallNativeAd(detail, natives);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MaxAdManager.getInstance().nativeAdLoader.destroyed.contains(medium));
        assertEquals(MaxAdManager.getInstance().smallNativeAdView, natives.getChildAt(0));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner_container).getVisibility());
        // After the banner loads, its container is visible and the shimmer is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.banner_shimmer).getVisibility());
    }

    @Test
    public void failedNativeLoadHidesTheShimmer() {
        // A blank native id makes ResultActivity's load fail; the id is restored in finally.
        AdUnitIds.facebookNativeId = "";
        try {
            // Built without extras, since only the native ad area is checked.
            ResultActivity screen = Robolectric.buildActivity(ResultActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, screen.findViewById(R.id.shimmer_container).getVisibility());
            assertEquals(0, ((FrameLayout) screen.findViewById(R.id.native_container)).getChildCount());
        } finally {
            AdUnitIds.facebookNativeId = "facebook_native";
        }
    }

    @Test
    public void everyFifthRowIsAGoogleNativeAd() throws Exception {
        SkinActivity list = skinList();
        // Three more skins make five: green, red, blue and pink, then gold after the ad row at 4.
        list.skins.add(new SkinInfo("blue", "u", "v"));
        list.skins.add(new SkinInfo("pink", "u", "v"));
        list.skins.add(new SkinInfo("gold", "u", "v"));
        assertNull(list.adapter.getItem(4));
        // getItem reads skins directly, so the additions count without notifying the adapter;
        // position 5 maps to index 5 - 1 = 4.
        assertEquals("gold", list.adapter.getItem(5).name);
        // getView with no convertView inflates item_ad and starts a native ad load.
        FrameLayout row = (FrameLayout) list.adapter.getView(4, null, (ListView) list.findViewById(R.id.skin_list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.getVisibility());
        NativeAdView ad = (NativeAdView) row.getChildAt(0);
        // The loaded ad's headline was written into ad_headline.
        assertEquals("Sponsored: admob_native", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertNotNull(ad.getNativeAd());
    }
}
