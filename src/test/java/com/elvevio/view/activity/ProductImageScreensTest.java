/*
 * Opens the home page's first product of the week as a guest and follows each image link of its
 * detail screen. The helpers riderJacket and tap open that screen and click a view in a list's
 * first row, returning the activity so calls chain into AppRun.follow. The size chart and info
 * graphic tests check the URL passed in the started intent's extra, then follow that intent, and
 * assertPictureArrives waits for the progress bar to hide and checks that the image view holds a
 * bitmap.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image preview, size chart, info graphic and zoom: each opens from its link on the product. */
@RunWith(RobolectricTestRunner.class)
public class ProductImageScreensTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Opens the home page's first product of the week, the Rider Jacket (size chart, one info graphic). */
    private static Activity riderJacket() throws Exception {
        Activity home = AppRun.startAsGuest();
        // tap returns home itself, so follow can take the activity that the tap started.
        Activity details = AppRun.follow(tap(home, R.id.rvPow, R.id.iv_poroduct_of_the_week_Image));
        AppRun.idleUntil(() -> ((RecyclerView) details.findViewById(R.id.rvImageList)).getAdapter() != null);
        return details;
    }

    /** Taps the view of the list's first item and returns the activity. */
    private static Activity tap(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // Polls until the first row is bound; before that its holder is null.
        AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        return activity;
    }

    @Test
    public void productImageTapShowsThePreview() throws Exception {
        // The preview is checked at once, with no wait for a progress bar.
        Activity preview = AppRun.follow(tap(riderJacket(), R.id.rvImageList, R.id.layout));
        ImageView image = preview.findViewById(R.id.ivImage);
        assertTrue(image.isShown());
        // The cast requires a BitmapDrawable; any other drawable fails the test with a
        // ClassCastException instead of an assertion.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void sizeChartLinkOpensTheChart() throws Exception {
        Activity details = riderJacket();
        details.findViewById(R.id.tvSizeChart).performClick();
        assertEquals("https://www.shop.example/pub/media/catalog/product/s/c/size-chart-men.jpg",
                shadowOf(details).peekNextStartedActivity().getStringExtra("sizecharturl"));
        assertPictureArrives(AppRun.follow(details));
    }

    /** The store's picture reaches the screen: the spinner stops and the image shows it. */
    private static void assertPictureArrives(Activity screen) {
        // The progress bar stops being shown once the load has finished, so polling on it waits
        // for the picture.
        AppRun.idleUntil(() -> !screen.findViewById(R.id.progress_bar).isShown());
        ImageView image = screen.findViewById(R.id.ivImage);
        assertTrue(image.isShown());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void infoGraphicOpensWithItsIndicatorAndZoomsItsImage() throws Exception {
        Activity details = riderJacket();
        details.findViewById(R.id.tvInfoGraphic).performClick();
        Activity info = tap(AppRun.follow(details), R.id.rvInfoList, R.id.iv_image_slider_imageView);
        // This product has exactly one info graphic.
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.rvInfoList)).getAdapter().getItemCount());
        assertTrue(info.findViewById(R.id.pagerIndicator).isShown());
        // A positive measured width shows the indicator was laid out, not only marked visible.
        assertTrue(info.findViewById(R.id.pagerIndicator).getMeasuredWidth() > 0);
        assertEquals("https://www.shop.example/pub/media/infography/lambskin.jpg",
                shadowOf(info).peekNextStartedActivity().getStringExtra("imageUrl"));
        assertPictureArrives(AppRun.follow(info));
    }
}
