/*
 * Checks that the activity log keeps only its newest 80 lines, and that progress for a file name
 * rewrites that file's line instead of adding a new one.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity log's rules: the last 80 lines stay, a download's progress line is updated in place. */
@RunWith(RobolectricTestRunner.class)
public class DownloadLogTest {
    @Test
    public void keepsTheLast80LinesAndUpdatesProgressInPlace() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 81; i++) {
            DownloadLog.appendLog(context, "line " + i);
        }
        List<?> lines = DownloadLog.readLines(context);
        assertEquals(80, lines.size());
        assertTrue(lines.get(0).toString().endsWith("line 2"));
        assertTrue(lines.get(79).toString().endsWith("line 81"));

        DownloadLog.updateProgress(5, context, "paks.zip");
        DownloadLog.appendLog(context, "after");
        // This rewrites the paks.zip line written before "after", and the value 140 is stored as
        // 100.
        DownloadLog.updateProgress(140, context, "paks.zip");
        DownloadLog.updateProgress(7, context, "hd.zip");
        lines = DownloadLog.readLines(context);
        // Three lines were added (paks.zip progress, after, hd.zip progress), so three old ones
        // drop out and the size stays 80.
        assertEquals(80, lines.size());
        assertTrue(lines.get(77).toString().endsWith("> download-progress \"paks.zip\": 100"));
        assertTrue(lines.get(78).toString().endsWith("after"));
        assertTrue(lines.get(79).toString().endsWith("> download-progress \"hd.zip\": 7"));
        // The observed log state equals the list read back from the log.
        assertEquals(lines, DownloadLog.observeLog(context).getValue());
    }
}
