/*
 * Checks app start-up under Robolectric: the application is MyApplication, it started
 * AppLockerService, and a first launch shows CreateNewPatternFragment, captured in a screenshot.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.pattern.create.CreateNewPatternFragment;
import com.valtelio.service.AppLockerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startsTheLockerAndRoutesAFirstRunToCreatePattern() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Application start-up ran before the test body, so the started-service queue already
        // holds the locker service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppLockerService.class.getName(), service.getComponent().getClassName());

        HomeNavigateActivity activity = AppRun.launch();
        // A fresh run has no pattern yet, so the create-pattern destination comes first.
        assertTrue(AppRun.showing(activity, R.id.createNewPatternFragment) instanceof CreateNewPatternFragment);
        AppRun.screenshot(activity, "screen");
    }
}
