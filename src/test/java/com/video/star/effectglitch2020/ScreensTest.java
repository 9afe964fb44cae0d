/*
 * Robolectric tests for each screen: a screen is started through its full create-to-resume setup,
 * the main looper's clock is advanced to fire its delayed steps, and its buttons are clicked. Each
 * click is checked by the short class name of the intent it started. Ad and location behaviour is
 * checked through the lines logged under the "StartApp", "MobileAds" and "value" tags. ShadowLog
 * keeps every line of a test in order, so an index into logs() counts all lines logged earlier in
 * that test under the tag.
 */
package com.video.star.effectglitch2020;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The eight screens of the chain, each started as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void wait(int seconds) {
        // The main looper is paused under Robolectric, so only idleFor moves its clock, running
        // each posted task that falls due within the span; wait(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Checks that the button replaces the progress bar only once the delay has run, then clicks it. */
    private static String clickAfterDelay(Activity activity, int seconds, int progressId, int buttonId) {
        View progress = activity.findViewById(progressId);
        View button = activity.findViewById(buttonId);
        // Waiting one second short of the delay, and then that last second, pins the switch to the
        // exact boundary: with seconds = 7, the bar still shows at 6 s and the button first shows
        // at 7 s.
        wait(seconds - 1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        wait(1);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        return click(activity, buttonId);
    }

    /** Clicks a button and returns the screen that it opened. */
    private static String click(Activity activity, int buttonId) {
        // performClick returns true only when a click listener is attached, so this also proves
        // the button is wired.
        assertTrue(activity.findViewById(buttonId).performClick());
        // getNextStartedActivity removes the intent it returns, so a second click on the same
        // screen reads its own intent; if nothing was started it returns null and the next line
        // throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Because the screens share the app's package, the short name is relative and starts with
        // a dot.
        return next.getComponent().getShortClassName();
    }

    /**
     * Returns the messages in the order they were logged for that tag.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void mainStartsStartAppTintsItsBarAndOpensVideostarmainAfterSevenSeconds() {
        MainActivity main = start(MainActivity.class);
        assertEquals("[init app YOUR_STARTAPP_APP_ID, return ads true, splash disabled]", logs("StartApp").toString());
        LayerDrawable bar = (LayerDrawable) ((ProgressBar) main.findViewById(R.id.star)).getProgressDrawable();
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN), bar.getDrawable(0).getColorFilter());

        wait(6);
        // Nothing has started at six seconds, so the next screen starts in the seventh.
        assertNull(shadowOf(main).getNextStartedActivity());
        wait(1);
        assertEquals(".videostarmain", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        // Back on videostarmain leaves the app rather than returning to the spinner.
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainWaitsWhileLeftAndOpensVideostarmainOnlySevenSecondsAfterComingBack() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // While the screen is stopped, seven seconds pass without it opening anything.
        main.pause().stop();
        wait(7);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // After coming back, six seconds are again not enough: the seven-second count restarts
        // from the return.
        main.restart().start().resume();
        wait(6);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        wait(1);
        assertEquals(".videostarmain", shadowOf(main.get()).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void videostarmainShowsItsInterstitialOnTheWayToSplashafter() {
        videostarmain screen = start(videostarmain.class);
        assertEquals(".videostarmainsplashafter", clickAfterDelay(screen, 7, R.id.star11, R.id.star1));
        // Entry 1 is taken because entry 0 is the load this screen logged on start.
        assertEquals("show YOUR_INTERSTITIAL_AD_UNIT_ID_1, location null", logs("MobileAds").get(1));
        // The closed ad is loaded again for the next click.
        assertTrue(screen.mInterstitialAd.isLoaded());
    }

    @Test
    public void interstitialIsAlsoRequestedWithTheLastLocationOnlyWithPermission() {
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(48.85);
        known.setLongitude(2.35);
        // The fix time lets the location lookup choose the newest fix across providers.
        known.setTime(1000);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);

        start(videostarmainyloginio.class);
        // Runs the tasks queued on the main thread before the log is read.
        wait(0);
        assertEquals("[load YOUR_INTERSTITIAL_AD_UNIT_ID_2, location null]", logs("MobileAds").toString());

        // The grant is on the shared application, so only the screen started after it gets the
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        start(videostarmain.class);
        wait(0);
        // Index 2 counts every MobileAds line that both screens logged before this request.
        assertEquals("load YOUR_INTERSTITIAL_AD_UNIT_ID_1, location " + known, logs("MobileAds").get(2));
    }

    @Test
    public void splashafterOpensVersionAndShowsAStartAppAd() {
        videostarmainsplashafter screen = start(videostarmainsplashafter.class);
        // This screen uses a three-second delay before its button appears.
        assertEquals(".videostarmainversion", clickAfterDelay(screen, 3, R.id.star44, R.id.star4));
        assertEquals("[ad shown from videostarmainsplashafter]", logs("StartApp").toString());
    }

    @Test
    public void versionOpensInversionafFromBothButtons() {
        videostarmainversion screen = start(videostarmainversion.class);
        assertEquals(".videostarainversionaf", click(screen, R.id.star55));
        assertEquals(".videostarainversionaf", click(screen, R.id.star66));
    }

    @Test
    public void inversionafAsksForFineLocationThenOpensXbac() {
        videostarainversionaf screen = start(videostarainversionaf.class);
        // The first entry of the last permission request must be fine location.
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(".videostarmainxbac", clickAfterDelay(screen, 5, R.id.star33, R.id.star3));
    }

    @Test
    public void inversionafAsksNothingWhenARationaleIsDue() {
        // With a rationale due, the screen makes no permission request at all.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        assertNull(shadowOf(start(videostarainversionaf.class)).getLastRequestedPermission());
    }

    @Test
    public void inversionafLogsTheAnswerAndTakesAnEmptyOneAsDenied() {
        videostarainversionaf screen = start(videostarainversionaf.class);
        String[] asked = {ACCESS_FINE_LOCATION};
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        // An empty result array, as after a cancelled dialog, must log the same as a denial.
        screen.onRequestPermissionsResult(1, asked, new int[0]);
        assertEquals("[Permission Granted, Permission Denied, Permission Denied]", logs("value").toString());
    }

    @Test
    public void xbacOpensLoginFromBothButtonsWithAStartAppAd() {
        videostarmainxbac screen = start(videostarmainxbac.class);
        assertEquals(".videostarmainyloginio", click(screen, R.id.star77));
        assertEquals(".videostarmainyloginio", click(screen, R.id.star88));
        // Each click logs its own StartApp ad, so two clicks give two lines.
        assertEquals("[ad shown from videostarmainxbac, ad shown from videostarmainxbac]", logs("StartApp").toString());
    }

    @Test
    public void loginShowsItsInterstitialOnTheWayToTheLastScreen() {
        videostarmainyloginio screen = start(videostarmainyloginio.class);
        assertEquals(".videostarmainyloginaftereffect", clickAfterDelay(screen, 7, R.id.starloginpro, R.id.starlogin));
        assertEquals("show YOUR_INTERSTITIAL_AD_UNIT_ID_2, location null", logs("MobileAds").get(1));
    }

    @Test
    public void lastScreenShowsItsLayout() {
        videostarmainyloginaftereffect screen = start(videostarmainyloginaftereffect.class);
        // The content frame holding exactly one child shows that the screen set its layout.
        assertEquals(1, screen.<ViewGroup>findViewById(android.R.id.content).getChildCount());
    }
}
