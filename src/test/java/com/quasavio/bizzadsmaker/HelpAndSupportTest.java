/*
 * Checks the help screen: its Lottie animation gets a composition once the main looper has run,
 * and the close button and Up navigation each finish the activity. setUp builds a fresh, resumed
 * activity for every test.
 */
package com.quasavio.bizzadsmaker;

import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.quasavio.bizzadsmaker.activity.HelpAndSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help page: its animation plays, and close and Up finish it. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportTest {
    private HelpAndSupport help;

    @Before
    public void setUp() {
        help = Robolectric.buildActivity(HelpAndSupport.class).setup().get();
    }

    @Test
    public void showsItsAnimation() throws InterruptedException {
        LottieAnimationView animation = help.findViewById(R.id.animationView);
        // The composition loads asynchronously, so the loop idles the looper and sleeps 50 ms up
        // to 100 times, about five seconds, before the final check.
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(animation.getComposition());
    }

    @Test
    public void closeFinishes() {
        help.findViewById(R.id.btnClose).performClick();

        assertTrue(help.isFinishing());
    }

    @Test
    public void upFinishes() {
        help.onSupportNavigateUp();

        assertTrue(help.isFinishing());
    }
}
