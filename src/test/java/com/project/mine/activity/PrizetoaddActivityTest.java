/*
 * Drives the admin's shop-item form under Robolectric against the backend's store: each test fills
 * the form, hands the gallery and description-editor results to the screen with receiveResult,
 * submits, then polls the store until the item appears or changes. The first test creates an item
 * and checks that a second submit changes that same record. The second seeds an item with one
 * picture, opens the screen on it and checks which added and deleted pictures end up saved. Dialog
 * clicks and picks are followed by idling the main looper before anything is read back.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.project.base.widgets.richedit.EditRichTextActivity;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PrizetoaddActivityTest {

    /**
     * Month is zero-based like the Calendar constants, so Calendar.MARCH and day 31 show as
     * 2027-03-31; idling the main looper afterwards lets work posted by the positive button run
     * before the caller asserts.
     */
    private static void pickDay(PrizetoaddActivity screen, int id, int year, int month, int day) {
        TestBackend.click(screen, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The admin adds a shop item with a picture, a description and its dates; an end before the start is refused. */
    @Test
    public void addShopItemWithPictureAndDates() throws IOException {
        TestBackend.logIn("13800000001", "123456");
        PrizetoaddActivity screen = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), PrizetoaddActivity.class));
        ((EditText) screen.findViewById(R.id.ed_name)).setText("蓝牙耳机");
        ((EditText) screen.findViewById(R.id.ed_jifen)).setText("300");
        ((EditText) screen.findViewById(R.id.ed_shop_count)).setText("8");
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ed_address)).setText("行政部前台");

        // Start 1 March with end 1 February must be refused: the toast shows and the end field
        // stays empty, then 31 March is accepted.
        pickDay(screen, R.id.tv_time1, 2027, Calendar.MARCH, 1);
        pickDay(screen, R.id.tv_time2, 2027, Calendar.FEBRUARY, 1);
        assertEquals("结束时间不能小于开始时间!", TestBackend.latestToast());
        assertEquals("", screen.tvTime2.getText().toString());
        pickDay(screen, R.id.tv_time2, 2027, Calendar.MARCH, 31);
        assertEquals(Collections.singletonList("2027-03-31"), TestBackend.texts(screen.tvTime2));

        // the gallery answers with one picture
        TestBackend.click(screen, R.id.iv_add_photos);
        // A tiny real file in the cache directory is the gallery pick; the saved URL is later
        // checked only by its file name.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "earphone.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The gallery never runs; its result goes straight to the screen, keyed by the intent the
        // screen started, in PictureSelector's result format with one LocalMedia.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));

        // the description editor
        TestBackend.click(screen, R.id.ll_introduce);
        // The editor is started from the intent the screen sent, so it gets whatever extras the
        // screen put there.
        Intent toEditor = shadowOf(screen).getNextStartedActivityForResult().intent;
        EditRichTextActivity editor = TestBackend.start(toEditor);
        editor.editor.setText("降噪蓝牙耳机");
        assertTrue(TestBackend.texts(editor.getWindow().getDecorView()).contains("降噪蓝牙耳机"));
        TestBackend.click(editor, R.id.txt_actionbar_operation);
        // The editor's result code and intent, set by its action-bar button, are passed back to
        // the screen under the original request.
        shadowOf(screen).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        TestBackend.click(screen, R.id.tv_commit);
        // Submitting does not finish at once, so the store is polled by item name instead of
        // asserting straight away.
        TestBackend.waitUntil(() -> TestBackend.get().store().first("shopItems", "itemName", "蓝牙耳机") != null);
        JsonObject item = TestBackend.get().store().first("shopItems", "itemName", "蓝牙耳机");
        assertEquals(300, item.get("itemPrice").getAsInt());
        assertEquals("降噪蓝牙耳机", Html.fromHtml(item.get("itemDesc").getAsString()).toString().trim());   // the description is kept as HTML
        assertTrue(item.get("shopItemPicture").getAsString().endsWith("/earphone.jpg"));
        // saveShopItem stores both days as epoch millis, so 31 March must come out greater than 1
        // March.
        assertTrue(item.get("activityEndTime").getAsLong() > item.get("activityStartTime").getAsLong());
        // The screen keeps the new item's id in shopId; the second submit below is then checked to
        // change this record rather than add one.
        TestBackend.waitUntil(() -> screen.shopId == item.get("id").getAsInt());

        // a second submit saves the change to the same item, with its uploaded picture
        ((EditText) screen.findViewById(R.id.ed_jifen)).setText("320");
        TestBackend.click(screen, R.id.tv_commit);
        // Polling the object fetched earlier works because an update writes into the stored item
        // it is given (saveShopItem with a target).
        TestBackend.waitUntil(() -> item.get("itemPrice").getAsInt() == 320);
        // Exactly one item with this name proves the second submit updated and did not insert.
        assertEquals(1, TestBackend.get().store().all("shopItems").stream()
                .filter(o -> o.get("itemName").getAsString().equals("蓝牙耳机")).count());
        assertTrue(item.get("shopItemPicture").getAsString().endsWith("/earphone.jpg"));
    }

    /**
     * The add cell sits after the current pictures, so its row index equals photoUrls.size(): with
     * one existing picture it is row 1.
     */
    private static void pickPicture(PrizetoaddActivity screen, String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        TestBackend.rowAt(screen.rv_photo, screen.photoUrls.size()).performClick();   // the grid's add cell
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
    }

    /**
     * Editing an item with one picture, two picks from the gallery add each new picture once; a new
     * picture deleted again is left out of what is saved, and a second save keeps the same pictures.
     */
    @Test
    public void editAddsEachPickedPictureOnce() throws IOException {
        TestBackend.logIn("13800000001", "123456");
        // The seed has one remote picture, days in epoch millis and an HTML description; the id it
        // gets on insert is passed to the screen as shopId.
        JsonObject item = TestBackend.get().store().insert("shopItems", new com.google.gson.JsonParser().parse(
                "{itemName:'旅行背包',itemPrice:80,itemStock:3,fetchWay:1,fetchPhone:'',fetchAddress:'',activityType:1,companyId:10,state:1,"
                        + "activityStartTime:1798761600000,activityEndTime:1801353600000,itemDesc:'<p>双肩包</p>',isrecommend:0,itemRecommendImg:'',"
                        + "shopItemPictureVoList:[{pictureUrl:'http://pics/bag.jpg'}]}").getAsJsonObject());
        PrizetoaddActivity screen = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), PrizetoaddActivity.class)
                .putExtra("shopId", item.get("id").getAsInt()).putExtra("edittype", 1));
        // The item's pictures reach photoUrls only after the screen loads the item, hence the wait
        // for the one seeded picture.
        TestBackend.waitUntil(() -> screen.photoUrls.size() == 1);

        pickPicture(screen, "bag-front.jpg");
        pickPicture(screen, "bag-side.jpg");
        // Order is the seeded picture, then the new ones in pick order, so indexes 1 and 2 are the
        // front and side pictures.
        assertEquals(3, screen.photoUrls.size());
        assertTrue(screen.photoUrls.get(1).endsWith("/bag-front.jpg"));
        assertTrue(screen.photoUrls.get(2).endsWith("/bag-side.jpg"));

        // Deleting row 1 drops the front picture, so the save should carry only the seeded bag
        // picture and the side picture.
        TestBackend.rowAt(screen.rv_photo, 1).findViewById(R.id.delete).performClick();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ed_address)).setText("行政部前台");
        TestBackend.click(screen, R.id.tv_commit);
        // Waiting for the list length to leave the seeded 1 shows the save has landed.
        TestBackend.waitUntil(() -> item.getAsJsonArray("shopItemPictureVoList").size() != 1);
        String saved = item.getAsJsonArray("shopItemPictureVoList").toString();
        assertEquals(saved, 2, item.getAsJsonArray("shopItemPictureVoList").size());
        assertTrue(saved, saved.contains("bag.jpg") && saved.contains("bag-side.jpg"));

        // saving again sends the same two pictures, with no second upload of the new one
        ((EditText) screen.findViewById(R.id.ed_jifen)).setText("90");
        TestBackend.click(screen, R.id.tv_commit);
        TestBackend.waitUntil(() -> item.get("itemPrice").getAsInt() == 90);
        // Comparing the whole JSON text checks the second save sends exactly the same URLs, with
        // the side picture not uploaded again under another name.
        assertEquals(saved, item.getAsJsonArray("shopItemPictureVoList").toString());
    }
}
