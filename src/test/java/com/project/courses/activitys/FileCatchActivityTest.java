/*
 * A Robolectric test of the downloaded-files folder screen. It first logs in and binds the
 * FileDownloader service by hand, because the test environment does not start it. It then leaves a
 * plain file and its encrypted "encrypt" copy in a course folder under ALYConstants.DOWNLOAD_DIR.
 * It opens FileCatchActivity on that folder and waits for the screen to decrypt the copy back to
 * the plain name. Last, it clicks the file's row and checks the view intent that follows.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.project.base.constants.ALYConstants;
import com.project.jifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import app.crypto.FileEncryptor;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class FileCatchActivityTest {

    /** A downloaded course file with its encrypted copy: the folder screen decrypts it to its plain name and opens it. */
    @Test
    public void encryptedFileIsDecryptedAndOpens() throws Exception {
        TestBackend.logIn("13800000001", "123456");
        // The download service is declared by the library's own manifest; it is bound here as the system would.
        FileDownloadService.SeparateProcessService service =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Robolectric hands this binder to any bindService call for that component name, so the
        // screen's download code finds a connected service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent()));
        // A finished file as MyFileDownLoadUtil leaves it: the plain file and its "encrypt" copy beside it.
        File folder = new File(ALYConstants.DOWNLOAD_DIR, "文件缓存课");
        folder.mkdirs();
        byte[] plain = new byte[3000];
        // Each byte is the index cast to byte, so the 3000 bytes repeat 0 to 255 and span every
        // byte value.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) i;
        File decrypted = new File(folder, "讲义.pdf");
        Files.write(decrypted.toPath(), plain);
        File encrypted = new File(folder, "encrypt讲义.pdf");
        // FileEncryptor writes the encrypted copy beside the plain file, which stays on disk.
        FileEncryptor.encryptFile(decrypted.getPath(), encrypted.getPath());
        FileCatchActivity screen = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), FileCatchActivity.class)
                .putExtra("name", "文件缓存课").putExtra("id", "1"));
        TestBackend.waitUntil(() -> !encrypted.exists());   // decrypted to the plain name, the copy removed
        // The decrypted result must equal the original bytes, which proves the encrypt and decrypt
        // round trip is exact.
        assertArrayEquals(plain, Files.readAllBytes(decrypted.toPath()));
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.recyclerView;
        View row = null;
        // The row is found by its text, not by position; if no shown row held the name, row stays
        // null and the click below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestBackend.texts(list.getChildAt(i)).contains("讲义.pdf")) row = list.getChildAt(i);
        }
        row.performClick();
        // The view intent is read from the activity's shadow, since the screen starts it itself.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());   // a content address of the app's file provider, not the plain path
        // The content address ends in the file's plain name.
        assertEquals(decrypted.getName(), open.getData().getLastPathSegment());
    }
}
