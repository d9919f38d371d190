/*
 * Checks under Robolectric the helper classes the app carries from its libraries, each in one test
 * that builds the piece directly and asserts on what it returns or on the fields it changes. Every
 * test uses one activity, built and set up per test instance, which supplies a content resolver, a
 * context and a main looper. JUnit creates a new instance, and so a new activity, for each test,
 * so the tests do not depend on one another.
 */
package com.chickyfighterrr.melon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.client.ClientBuilder;
import app.api.client.NoOptions;
import app.loader.IdentityLoader;
import app.loader.UriLoader;
import app.shape.FixedCornerSize;
import app.shape.OffsetCornerSize;
import app.sheet.SheetAccessibilityCommand;
import app.sheet.SheetAnimatorListener;
import app.signin.SignInPrefs;
import app.theme.ThemeOverlays;
import internal.ClientOptions;
import shape.ShapeDrawable;

/**
 * The library pieces the app carries: loaders, corner sizes, the bottom sheet's helpers, theme
 * overlays, sign-in preferences and the client builder.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void uriLoaderHandlesLocalSchemesWithItsFactorysFetcher() {
        ModelLoader<Uri, InputStream> loader = new UriLoader.StreamFactory(activity.getContentResolver()).build(null);
        // file, content and android.resource URIs are accepted; an https URI and a bare path with
        // no scheme are not.
        assertTrue(loader.handles(Uri.parse("file:///sdcard/skin.png")));
        assertTrue(loader.handles(Uri.parse("content://media/skin")));
        assertTrue(loader.handles(Uri.parse("android.resource://pkg/1")));
        assertFalse(loader.handles(Uri.parse("https://example.org/skin.png")));
        assertFalse(loader.handles(Uri.parse("skin.png")));
        Uri uri = Uri.parse("content://media/skin");
        ModelLoader.LoadData<InputStream> data = loader.buildLoadData(uri, 10, 20, new Options());
        // The source key wraps only the URI, so the requested 10 by 20 size and the options do not
        // change it.
        assertEquals(new ObjectKey(uri), data.sourceKey);
        // The fetcher must be Glide's stream fetcher for local URIs.
        assertTrue(data.fetcher instanceof StreamLocalUriFetcher);
    }

    @Test
    public void identityLoaderDeliversTheModel() {
        // The factory is reached through its shared INSTANCE and cast to a typed factory before
        // building.
        ModelLoader<Object, Object> loader = ((IdentityLoader.Factory<Object>) IdentityLoader.Factory.INSTANCE).build(null);
        final List<Object> delivered = new ArrayList<>();
        // The callback records what it receives; a failure is ignored, which leaves the list empty
        // and makes the assertion below fail.
        loader.buildLoadData("skin", 1, 1, new Options()).fetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                delivered.add(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
            }
        });
        // The fetcher hands back the model itself, "skin", and does so before loadData returns,
        // since the check follows with no waiting.
        assertEquals(List.of("skin"), delivered);
    }

    @Test
    public void cornerSizesFlattenClampAndCompare() {
        RectF bounds = new RectF(0, 0, 10, 10);
        // Offsets 2 and 3 around a fixed 4 collapse into one offset of 5 that wraps the fixed size
        // directly.
        OffsetCornerSize nested = new OffsetCornerSize(2, new OffsetCornerSize(3, new FixedCornerSize(4)));
        assertEquals(new FixedCornerSize(4), nested.wrapped);
        assertEquals(new OffsetCornerSize(5, new FixedCornerSize(4)), nested);
        // On 10 by 10 bounds the size is 4 + 5 = 9.
        assertEquals(9f, nested.getCornerSize(bounds), 0f);
        // -6 + 4 = -2 comes out as 0, so a negative total is clamped up to zero.
        assertEquals(0f, new OffsetCornerSize(-6, new FixedCornerSize(4)).getCornerSize(bounds), 0f);
        // Equality compares the exact size, so 4 and 4.5 differ.
        assertNotEquals(new FixedCornerSize(4), new FixedCornerSize(4.5f));
    }

    @Test
    public void sheetHelpersDriveTheBehavior() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // perform returns true and sets the behavior's state to the command's 3, even with null
        // arguments.
        assertTrue(new SheetAccessibilityCommand(behavior, 3).perform(new View(activity), null));
        assertEquals(3, behavior.state);

        // The animator is held at half its run, so both its fraction and its value are 0.5.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.5f);
        SheetAnimatorListener listener = new SheetAnimatorListener(behavior);
        // With no drawable in i yet, the update must pass without throwing.
        listener.onAnimationUpdate(animator);
        behavior.i = new ShapeDrawable();
        listener.onAnimationUpdate(animator);
        // The drawable's interpolation follows the animator's 0.5 and the drawable is marked
        // dirty.
        assertEquals(0.5f, behavior.i.state.interpolation, 0f);
        assertTrue(behavior.i.dirty);
        behavior.i.dirty = false;
        // A second update at the same 0.5 leaves the drawable clean, so an update that changes
        // nothing does not mark it dirty.
        listener.onAnimationUpdate(animator);
        assertFalse(behavior.i.dirty);
    }

    @Test
    public void themeOverlayWrapsOnlyOnce() {
        // With no attributes the same context comes back, unwrapped.
        assertSame(activity, ThemeOverlays.wrapWithOverlay(activity, null, 0, 0));
        Context wrapped = ThemeOverlays.wrapWithOverlay(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme").build(), 0, 0);
        // The attribute names the overlay theme, and the result is an AndroidX wrapper holding
        // that theme's id.
        assertEquals(R.style.AppTheme, ((ContextThemeWrapper) wrapped).getThemeResId());
        // A context that is already wrapped comes back as it is even when the attributes ask
        // again, so overlays do not stack.
        assertSame(wrapped, ThemeOverlays.wrapWithOverlay(wrapped, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme").build(), 0, 0));
    }

    @Test
    public void signInPrefsAndClientBuilder() {
        SignInPrefs prefs = SignInPrefs.getInstance(activity);
        // One shared instance: asking with the application context gives the object asked for with
        // the activity.
        assertSame(prefs, SignInPrefs.getInstance(activity.getApplicationContext()));
        // Settings, callbacks and failure listener are all null; the built client must keep the
        // options object it was given.
        ClientOptions client = (ClientOptions) new ClientBuilder().buildClient(activity, activity.getMainLooper(),
                null, NoOptions.INSTANCE, null, null);
        assertSame(NoOptions.INSTANCE, client.options);
    }
}
