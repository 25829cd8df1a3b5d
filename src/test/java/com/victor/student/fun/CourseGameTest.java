/*
 * Each test logs in a fresh student through FunTestBase.login, then drives real activities under
 * Robolectric, using until to run the main looper while the app's requests to the shared stub
 * server are answered. coursesAndSyllabus waits for the course center to list two courses, taps
 * the first, and checks the syllabus screen that tap started. gameDownloadsUnpacksOpens first
 * makes the downloader's service bindable through GameDownloads.serve. It then downloads games
 * with their load buttons and checks the unpacked files and preference flags. Finally it opens a
 * second game center to see which load buttons it still shows.
 */
package com.victor.student.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.course.CourseCenterActivity;
import com.victor.student.main.activity.course.CourseCurriculumActivity;
import com.victor.student.main.activity.game.GameCenterActivity;
import com.victor.student.main.activity.game.GameWebView;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Courses and their syllabus, games: download, unpack, open. */
@RunWith(AppTestRunner.class)
public class CourseGameTest extends FunTestBase {

    @Before
    public void setUp() {
        // Stores the new student's token and uuid in the preferences, so the app's calls are
        // answered for that student.
        login();
    }

    @Test
    public void coursesAndSyllabus() throws Exception {
        CourseCenterActivity a = Robolectric.buildActivity(CourseCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waiting on a course name as well as the count means the rows have been bound and shown,
        // since screen only reads TextViews that are shown.
        until(() -> list.getAdapter().getItemCount() == 2 && screen(a).contains("自然拼读"));
        // The screen text is the failure message, so a failing run shows what was actually
        // displayed.
        assertTrue(screen(a), screen(a).contains("王老师") && screen(a).contains("2026/09/01-2027/01/20"));

        // A view holder exists only once the RecyclerView has laid out position 0; tapping earlier
        // would dereference null.
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        // next checks that the started intent names this class and builds the activity from that
        // intent, so the course chosen by the tap reaches it through the intent.
        CourseCurriculumActivity c = next(a, CourseCurriculumActivity.class);
        until(() -> screen(c).contains("第2周    动物朋友"));
        assertEquals("自然拼读", text(c, R.id.toolbar_title));
        assertTrue(screen(c), screen(c).contains("共2周") && screen(c).contains("认识字母A-E"));
    }

    @Test
    public void gameDownloadsUnpacksOpens() throws Exception {
        // This has to run before the first tap, because FileDownloader binds its service to
        // download and needs the registered binder.
        GameDownloads.serve();
        // The folder under the downloader's default save root where the games are expected to be
        // unpacked.
        File game = new File(FileDownloadUtils.getDefaultSaveRootPath(), "game");
        GameCenterActivity a = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        // Starting state: game3 still offers a load button and game4 offers none.
        until(() -> a.findViewById(R.id.iv_game3_load).isShown() && !a.findViewById(R.id.iv_game4_load).isShown());

        tap(a.findViewById(R.id.iv_game1_load));
        File html = new File(game, "pk/pk/index.html");
        // Both conditions are needed: the file shows the unpacking finished, and the flag shows
        // the app recorded the download.
        until(() -> html.exists() && PrefUtils.getBoolean("isPkDownload", false, RuntimeEnvironment.getApplication()));
        assertTrue(new String(Files.readAllBytes(html.toPath()), "UTF-8").contains("pk"));
        assertFalse(a.findViewById(R.id.iv_game1_load).isShown());

        tap(a.findViewById(R.id.iv_game1));
        GameWebView web = next(a, GameWebView.class);
        String token = PrefUtils.getString("user_token", "", RuntimeEnvironment.getApplication());
        assertEquals("file://" + html.getPath() + "?token=" + token,
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // the third game is found again under the name it was downloaded as
        tap(a.findViewById(R.id.iv_game3_load));
        until(() -> PrefUtils.getBoolean("isGame3Download", false, RuntimeEnvironment.getApplication()));
        // A new activity reads the download state again: games 1 and 3 are downloaded, so only
        // game2 still shows its load button.
        GameCenterActivity again = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        until(() -> !again.findViewById(R.id.iv_game4_load).isShown());
        assertTrue(again.findViewById(R.id.iv_game2_load).isShown());
        assertFalse(again.findViewById(R.id.iv_game3_load).isShown());
        assertFalse(again.findViewById(R.id.iv_game1_load).isShown());
    }
}
