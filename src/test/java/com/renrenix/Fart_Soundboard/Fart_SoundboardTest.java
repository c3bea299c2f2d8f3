/*
 * Robolectric tests that start the app through its manifest launcher intent and check the
 * soundboard. They check that every R.id button but ad shows its id name and has a click listener,
 * that each tap plays the raw sound of that name and releases the previous player, and that the
 * start-up interstitial appears once.
 */
package com.renrenix.Fart_Soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;

import com.admob.android.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fart_SoundboardTest {

    /** Starts the activity that the manifest's launcher entry names, as the host does. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class comes from the launcher entry rather than being named here, so the instanceof
        // check fails if the manifest points elsewhere.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through its lifecycle up to visible, so onCreate's wiring and ad
        // request have already happened when get returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void launcherOpensTheBoardWithEveryButtonLabelledAndWired() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof Fart_Soundboard);
        // Reflection over R.id picks up any newly added button without editing the test; ad is the
        // only id skipped.
        for (Field id : R.id.class.getFields()) {
            if (id.getName().equals("ad")) {
                continue;
            }
            Button button = (Button) activity.findViewById(id.getInt(null));
            assertEquals(id.getName(), button.getText().toString());
            assertTrue(id.getName(), button.hasOnClickListeners());
        }
    }

    @Test
    public void eachTapPlaysItsOwnSoundAndReleasesThePlayerBefore() throws Exception {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Registered before launch so every player the activity creates is recorded in creation
        // order, making the last entry the newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Gives every data source default media info so the shadow accepts whatever raw resource
        // the activity loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
        Activity activity = launch();

        activity.findViewById(R.id.anger).performClick();
        MediaPlayer first = players.get(players.size() - 1);
        assertPlaying(activity, first, "anger");

        activity.findViewById(R.id.babycry).performClick();
        assertPlaying(activity, players.get(players.size() - 1), "babycry");
        // END is the state release leaves, so the second tap must have released the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    private static void assertPlaying(Activity activity, MediaPlayer player, String sound) {
        // getResourceName returns package:type/entry, which ties the player to the raw resource
        // named after the button.
        assertEquals("com.renrenix.Fart_Soundboard:raw/" + sound,
                activity.getResources().getResourceName(shadowOf(player).getSourceResId()));
        assertTrue(player.isPlaying());
    }

    @Test
    public void startUpInterstitialIsShownOnceAndOnlyForItsOwnRequest() throws Exception {
        Fart_Soundboard activity = (Fart_Soundboard) launch();
        // The stub answers requestAd at once and its show makes a Toast, so a count of one means
        // the start-up ad was shown exactly once.
        assertEquals(1, ShadowToast.shownToastCount());

        InterstitialAd other = new InterstitialAd(InterstitialAd.Event.APP_START, activity);
        // Callbacks for an ad instance the activity never requested must show nothing, leaving the
        // count at one.
        activity.onReceiveInterstitial(other);
        activity.onFailedToReceiveInterstitial(other);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
