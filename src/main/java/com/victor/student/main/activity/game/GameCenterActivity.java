/*
 * Shows up to four downloadable HTML games. The activity fetches the game list from the API,
 * decides for each slot whether its packaged game is installed and current, then downloads, unzips
 * and launches it. initData fetches the list, and the response is kept in the static gameResponse.
 * initGame then sets each slot's overlays from the files on disk and the saved preferences, and
 * the four GameUrl fields receive the download URLs. Clicking a slot's download button starts a
 * FileDownloader task. Its ViewHolder tag drives that slot's views and, after unzipping on an IO
 * thread, saves the installed flag and version through PrefUtils. Clicking a slot's icon opens the
 * extracted index.html in GameWebView with the user token appended.
 */
package com.victor.student.main.activity.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.MyApp;
import com.victor.student.main.activity.tree.MyAttributeActivity;
import com.victor.student.main.activity.tree.MyPackageActivity;
import com.victor.student.main.activity.tree.MyShopActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.gameListbean;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.FileUtils;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.ZipUtils;
import com.victor.student.main.view.CircleProgressBar;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Activity with four fixed game slots. Slot n (1 to 4) maps to list entry n-1, to the views
 * ivGameN, ivGameNTop, ivGameNLoad and pbLoadN, to one directory name under the downloader's root
 * "game" folder, and to one pair of preference keys.
 */
public class GameCenterActivity extends AbstractBaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.iv_game1)
    ImageView ivGame1;
    @BindView(R.id.iv_game1_top)
    ImageView ivGame1Top;
    @BindView(R.id.iv_game1_load)
    ImageView ivGame1Load;
    @BindView(R.id.iv_game2)
    ImageView ivGame2;
    @BindView(R.id.iv_game2_top)
    ImageView ivGame2Top;
    @BindView(R.id.iv_game2_load)
    ImageView ivGame2Load;
    @BindView(R.id.iv_game3)
    ImageView ivGame3;
    @BindView(R.id.iv_game3_top)
    ImageView ivGame3Top;
    @BindView(R.id.iv_game3_load)
    ImageView ivGame3Load;
    @BindView(R.id.iv_game4)
    ImageView ivGame4;
    @BindView(R.id.iv_game4_top)
    ImageView ivGame4Top;
    @BindView(R.id.iv_game4_load)
    ImageView ivGame4Load;
    @BindView(R.id.pb_load1)
    CircleProgressBar pbLoad1;
    @BindView(R.id.pb_load2)
    CircleProgressBar pbLoad2;
    @BindView(R.id.pb_load3)
    CircleProgressBar pbLoad3;
    @BindView(R.id.pb_load4)
    CircleProgressBar pbLoad4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_bag)
    ImageView ivBag;
    @BindView(R.id.iv_attribute)
    ImageView ivAttribute;
    /**
     * Ids returned by start() for each slot's task, kept so onDestroy can pause them; a slot never
     * downloaded in this activity keeps the default 0.
     */
    private int downloadId1;
    private int downloadId2;
    private int downloadId3;
    private int downloadId4;
    /**
     * Base file name taken from a slot's URL when initGame finds the installed copy out of date.
     */
    String GameName1;
    String GameName2;
    String GameName3;
    String GameName4;
    /**
     * Zip target of the most recently started download. Each task keeps its own paths in its
     * ViewHolder, so overwriting this field on a later click does not redirect a running task.
     */
    private String downloadFilePath;
    /**
     * Static so the static ViewHolder can read entry versions when a download finishes. It holds
     * the last list response whose data was non-null.
     */
    static gameListbean gameResponse;
    /**
     * Extraction directory of the most recently clicked game icon.
     */
    private static String unZipPath;
    /**
     * User token read in initData and appended as a query parameter to every launched game URL.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


        // Binds the @BindView fields and the @OnClick handler to the inflated layout; the view
        // fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Empty string when no token has been saved, in which case games launch with an empty
        // token parameter.
        token = PrefUtils.getString("user_token", "", this);
        // Prepares FileDownloader before getImpl() is used by createDownloadTask and onDestroy.
        FileDownloader.setup(this);
        getGameList();

    }

    /**
     * Requests the game list with the saved token and 0, runs the call on an IO thread, and
     * delivers the result on the main thread so initGame may touch views.
     */
    private void getGameList() {
        // This local token shadows the field; both read the same preference key.
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getGameList(token, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<gameListbean, Throwable>() {
                    @Override
                    public void accept(gameListbean gameResponse, Throwable throwable) throws Exception {
                        // Only a response with non-null data is processed. In the else branch the
                        // throwable is null when the call succeeded but returned no data, so the
                        // log then shows null.
                        if (throwable == null && gameResponse != null && gameResponse.getData() != null) {
                            GbLog.e(TAG, "游戏列表= " + new Gson().toJson(gameResponse));
                            // Any exception here is printed, and the remaining steps stop; later
                            // GameUrl fields are then left at "". Examples are a null list, or a
                            // URL that initGame cannot cut into a name.
                            try {
                                // Published for ViewHolder.updateCompleted, which reads the entry
                                // versions from it after an unzip.
                                GameCenterActivity.gameResponse = gameResponse;
                                initGame(gameResponse);
                                // Only existing entries fill a URL. For example, a two-entry list
                                // leaves GameUrl3 and GameUrl4 at "", and their download clicks
                                // then do nothing.
                                if (gameResponse.getData().getList().size() > 0) {
                                    GameUrl1 = gameResponse.getData().getList().get(0).getFile_url();
                                }
                                if (gameResponse.getData().getList().size() > 1) {
                                    GameUrl2 = gameResponse.getData().getList().get(1).getFile_url();
                                }
                                if (gameResponse.getData().getList().size() > 2) {
                                    GameUrl3 = gameResponse.getData().getList().get(2).getFile_url();
                                }
                                if (gameResponse.getData().getList().size() > 3) {
                                    GameUrl4 = gameResponse.getData().getList().get(3).getFile_url();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            GbLog.e("======游戏列表:" + throwable);
                        }
                    }
                });
    }

    /**
     * Works in two passes. The first enables or greys out each of the four slots by list size. The
     * second checks the installed copy of each present slot against disk and preferences.
     */
    private void initGame(gameListbean gameResponse) {
        // Slot n is enabled when the list size exceeds n-1. A three-entry list enables slots 1 to
        // 3 and gives slot 4 the game_empty image, a disabled state and hidden overlays.
        if (gameResponse.getData().getList().size() > 0) {
            ivGame1Top.setVisibility(View.VISIBLE);
            ivGame1Load.setVisibility(View.VISIBLE);
            pbLoad1.setVisibility(View.VISIBLE);
            ivGame1.setImageDrawable(getDrawable(R.drawable.game_icon1));
            ivGame1.setEnabled(true);
        } else {
            ivGame1Top.setVisibility(View.GONE);
            ivGame1Load.setVisibility(View.GONE);
            pbLoad1.setVisibility(View.GONE);
            ivGame1.setImageDrawable(getDrawable(R.drawable.game_empty));
            ivGame1.setEnabled(false);
        }
        if (gameResponse.getData().getList().size() > 1) {
            ivGame2Top.setVisibility(View.VISIBLE);
            ivGame2Load.setVisibility(View.VISIBLE);
            pbLoad2.setVisibility(View.VISIBLE);
            ivGame2.setImageDrawable(getDrawable(R.drawable.game_icon2));
            ivGame2.setEnabled(true);
        } else {
            ivGame2Top.setVisibility(View.GONE);
            ivGame2Load.setVisibility(View.GONE);
            pbLoad2.setVisibility(View.GONE);
            ivGame2.setImageDrawable(getDrawable(R.drawable.game_empty));
            ivGame2.setEnabled(false);
        }
        if (gameResponse.getData().getList().size() > 2) {
            ivGame3Top.setVisibility(View.VISIBLE);
            ivGame3Load.setVisibility(View.VISIBLE);
            pbLoad3.setVisibility(View.VISIBLE);
            ivGame3.setImageDrawable(getDrawable(R.drawable.game_icon3));
            ivGame3.setEnabled(true);
        } else {
            ivGame3Top.setVisibility(View.GONE);
            ivGame3Load.setVisibility(View.GONE);
            pbLoad3.setVisibility(View.GONE);
            ivGame3.setImageDrawable(getDrawable(R.drawable.game_empty));
            ivGame3.setEnabled(false);
        }
        if (gameResponse.getData().getList().size() > 3) {
            ivGame4Top.setVisibility(View.VISIBLE);
            ivGame4Load.setVisibility(View.VISIBLE);
            pbLoad4.setVisibility(View.VISIBLE);
            ivGame4.setImageDrawable(getDrawable(R.drawable.game_icon3));
            ivGame4.setEnabled(true);
        } else {
            ivGame4Top.setVisibility(View.GONE);
            ivGame4Load.setVisibility(View.GONE);
            pbLoad4.setVisibility(View.GONE);
            ivGame4.setImageDrawable(getDrawable(R.drawable.game_empty));
            ivGame4.setEnabled(false);
        }
        // Install check for slot 1: extracted files under root/game/pk, the archive
        // root/game/pk.zip, the flag isPkDownload and the version key PkVersion.
        if (gameResponse.getData().getList().size() > 0) {
            String zipPathPk = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "pk.zip";
            String fileSavePath = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "pk";
            // A missing extraction directory means the game is not installed. The overlay and
            // download button are shown, and the flag is cleared so a leftover true is not trusted
            // later.
            if (!FileUtils.isFileExists(fileSavePath)) {
                ivGame1Top.setVisibility(View.VISIBLE);
                ivGame1Load.setVisibility(View.VISIBLE);
                PrefUtils.putBoolean("isPkDownload", false, this);
            } else {
                // The directory exists but the flag is false, so a download or unzip never
                // completed; the download is offered again.
                if (!PrefUtils.getBoolean("isPkDownload", false, this)) {
                    ivGame1Top.setVisibility(View.VISIBLE);
                    ivGame1Load.setVisibility(View.VISIBLE);
                } else {
                    // The saved version defaults to "" when none was stored. A server version of
                    // null or any other value makes equals false and takes the outdated branch.
                    String version = PrefUtils.getString("PkVersion", "", this);
                    // Matching versions mean the installed copy is current, so both overlays are
                    // hidden and a click on the icon launches the game.
                    if (version.equals(gameResponse.getData().getList().get(0).getVersion())) {
                        ivGame1Top.setVisibility(View.GONE);
                        ivGame1Load.setVisibility(View.GONE);
                    } else {
                        // Takes the text between the last '/' and the last '.', so a URL ending in
                        // "/files/pk_2.zip" gives "pk_2". A URL with no '.' after its last '/'
                        // makes substring throw, and getGameList's catch absorbs it.
                        GameName1 = gameResponse.getData().getList().get(0).getFile_url().substring(
                                gameResponse.getData().getList().get(0).getFile_url().lastIndexOf("/") + 1, gameResponse.getData().getList().get(0).getFile_url().lastIndexOf("."));
                        // Outdated copy: the archive and extracted directory are deleted and the
                        // flag cleared. The slot is then treated as not installed until it is
                        // downloaded again.
                        if (FileUtils.isFileExists(zipPathPk)) {
                            FileUtils.deleteFile(zipPathPk);
                        }
                        if (FileUtils.isFileExists(fileSavePath)) {
                            FileUtils.deleteFile(fileSavePath);
                        }
                        PrefUtils.putBoolean("isPkDownload", false, this);
                        ivGame1Top.setVisibility(View.VISIBLE);
                        ivGame1Load.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The progress bar the first pass made visible is hidden again; it is shown only while
            // a download runs.
            pbLoad1.setVisibility(View.GONE);
        }
        // Same check for slot 2, using worldTour, isWorldDownload and WorldVersion.
        if (gameResponse.getData().getList().size() > 1) {
            String zipPathWorld = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "worldTour.zip";
            String fileSavePath = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "worldTour";
            if (!FileUtils.isFileExists(fileSavePath)) {
                ivGame2Top.setVisibility(View.VISIBLE);
                ivGame2Load.setVisibility(View.VISIBLE);
                PrefUtils.putBoolean("isWorldDownload", false, this);
            } else {
                if (!PrefUtils.getBoolean("isWorldDownload", false, this)) {
                    ivGame2Top.setVisibility(View.VISIBLE);
                    ivGame2Load.setVisibility(View.VISIBLE);
                } else {
                    String version = PrefUtils.getString("WorldVersion", "", this);
                    if (version.equals(gameResponse.getData().getList().get(1).getVersion())) {
                        ivGame2Top.setVisibility(View.GONE);
                        ivGame2Load.setVisibility(View.GONE);
                    } else {
                        GameName2 = gameResponse.getData().getList().get(1).getFile_url().substring(
                                gameResponse.getData().getList().get(1).getFile_url().lastIndexOf("/") + 1, gameResponse.getData().getList().get(1).getFile_url().lastIndexOf("."));
                        if (FileUtils.isFileExists(zipPathWorld)) {
                            FileUtils.deleteFile(zipPathWorld);
                        }
                        if (FileUtils.isFileExists(fileSavePath)) {
                            FileUtils.deleteFile(fileSavePath);
                        }
                        PrefUtils.putBoolean("isWorldDownload", false, this);
                        ivGame2Top.setVisibility(View.VISIBLE);
                        ivGame2Load.setVisibility(View.VISIBLE);
                    }
                }

            }
            pbLoad2.setVisibility(View.GONE);

        }


        // Same check for slot 3, using game3, isGame3Download and Game3Version.
        if (gameResponse.getData().getList().size() > 2) {
            String zipPath3 = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "game3.zip";
            String fileSavePath = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "game3";
            if (!FileUtils.isFileExists(fileSavePath)) {
                ivGame3Top.setVisibility(View.VISIBLE);
                ivGame3Load.setVisibility(View.VISIBLE);
                PrefUtils.putBoolean("isGame3Download", false, this);
            } else {
                if (!PrefUtils.getBoolean("isGame3Download", false, this)) {
                    ivGame3Top.setVisibility(View.VISIBLE);
                    ivGame3Load.setVisibility(View.VISIBLE);
                } else {
                    String version = PrefUtils.getString("Game3Version", "", this);
                    if (version.equals(gameResponse.getData().getList().get(2).getVersion())) {
                        ivGame3Top.setVisibility(View.GONE);
                        ivGame3Load.setVisibility(View.GONE);
                    } else {
                        GameName3 = gameResponse.getData().getList().get(2).getFile_url().substring(
                                gameResponse.getData().getList().get(2).getFile_url().lastIndexOf("/") + 1, gameResponse.getData().getList().get(2).getFile_url().lastIndexOf("."));
                        if (FileUtils.isFileExists(zipPath3)) {
                            FileUtils.deleteFile(zipPath3);
                        }
                        if (FileUtils.isFileExists(fileSavePath)) {
                            FileUtils.deleteFile(fileSavePath);
                        }
                        PrefUtils.putBoolean("isGame3Download", false, this);
                        ivGame3Top.setVisibility(View.VISIBLE);
                        ivGame3Load.setVisibility(View.VISIBLE);
                    }
                }
            }
            pbLoad3.setVisibility(View.GONE);

        }
        // Same check for slot 4, using game4, isGame4Download and Game4Version.
        if (gameResponse.getData().getList().size() > 3) {
            String zipPath3 = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "game4.zip";
            String fileSavePath = FileDownloadUtils.getDefaultSaveRootPath()
                    + File.separator + "game" + File.separator + "game4";
            if (!FileUtils.isFileExists(fileSavePath)) {
                ivGame4Top.setVisibility(View.VISIBLE);
                ivGame4Load.setVisibility(View.VISIBLE);
                PrefUtils.putBoolean("isGame4Download", false, this);
            } else {
                if (!PrefUtils.getBoolean("isGame4Download", false, this)) {
                    ivGame4Top.setVisibility(View.VISIBLE);
                    ivGame4Load.setVisibility(View.VISIBLE);
                } else {
                    String version = PrefUtils.getString("Game4Version", "", this);
                    if (version.equals(gameResponse.getData().getList().get(3).getVersion())) {
                        ivGame4Top.setVisibility(View.GONE);
                        ivGame4Load.setVisibility(View.GONE);
                    } else {
                        GameName4 = gameResponse.getData().getList().get(3).getFile_url().substring(
                                gameResponse.getData().getList().get(3).getFile_url().lastIndexOf("/") + 1, gameResponse.getData().getList().get(3).getFile_url().lastIndexOf("."));
                        if (FileUtils.isFileExists(zipPath3)) {
                            FileUtils.deleteFile(zipPath3);
                        }
                        if (FileUtils.isFileExists(fileSavePath)) {
                            FileUtils.deleteFile(fileSavePath);
                        }
                        PrefUtils.putBoolean("isGame4Download", false, this);
                        ivGame4Top.setVisibility(View.VISIBLE);
                        ivGame4Load.setVisibility(View.VISIBLE);
                    }
                }
            }
            pbLoad4.setVisibility(View.GONE);
        }


    }

    /**
     * Download URLs filled by getGameList. They stay "" until the list arrives, or when a slot has
     * no entry, and the download branches then ignore the click.
     */
    String GameUrl1 = "";
    String GameUrl2 = "";
    String GameUrl3 = "";
    String GameUrl4 = "";

    /**
     * One handler for every clickable view. Each branch acts only when Constant.isFastClick()
     * returns true.
     */
    @OnClick({R.id.iv_game1, R.id.iv_game1_load, R.id.iv_game2, R.id.iv_game2_load, R.id.iv_shop, R.id.toolbar_back, R.id.iv_bag, R.id.iv_attribute,
            R.id.iv_game3, R.id.iv_game3_load, R.id.iv_game4, R.id.iv_game4_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (Constant.isFastClick()) {
                    finish();
                }
                break;
            case R.id.iv_game1:
                if (Constant.isFastClick()) {
                    // Extraction root for slot 1. The archive is expected to hold a top-level pk
                    // folder, so the entry page sits at pk/pk/index.html under the root.
                    unZipPath = FileDownloadUtils.getDefaultSaveRootPath()
                            + File.separator + "game" + File.separator + "pk";
                    File htmlFile = new File(unZipPath + "/pk/index.html");
                    // When the page is missing, for example before any download or after a failed
                    // unzip, the click does nothing.
                    if (htmlFile.exists()) {
                        String url = "file://" +
                                unZipPath + "/pk/index.html?token=" + token;
                        startActivity(new Intent(this, GameWebView.class).putExtra("url", url));
                    }

                }
                break;
            case R.id.iv_game1_load:     //我是pk场景
                if (Constant.isFastClick()) {
                    //下载
                    if (!StringUtils.isNullOrEmpty(GameUrl1)) {
                        // Swaps the download button for the progress bar; ViewHolder shows the
                        // button again on error.
                        ivGame1Load.setVisibility(View.GONE);
                        pbLoad1.setVisibility(View.VISIBLE);
                        // The archive goes to root/game/pk.zip and is extracted into root/game/pk,
                        // the same paths initGame checks and deletes.
                        downloadFilePath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "pk.zip";
                        String zipPath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "pk";
                        /** 新建一个下载任务 */
                        downloadId1 = createDownloadTask(1, GameUrl1, downloadFilePath, zipPath).start();
                    }
                }
                break;
            // Launches slot 2 from worldTour/worldTour/index.html under its extraction root,
            // following the same rules as slot 1.
            case R.id.iv_game2:
                if (Constant.isFastClick()) {
                    unZipPath = FileDownloadUtils.getDefaultSaveRootPath()
                            + File.separator + "game" + File.separator + "worldTour";
                    File htmlFile = new File(unZipPath + "/worldTour/index.html");
                    if (htmlFile.exists()) {
                        String url = "file://" +
                                unZipPath + "/worldTour/index.html?token=" + token;
                        startActivity(new Intent(this, GameWebView.class).putExtra("url", url));
                    }
                }
                break;
            case R.id.iv_game2_load:     //我是世界之旅场景
                if (Constant.isFastClick()) {
                    //下载
                    if (!StringUtils.isNullOrEmpty(GameUrl2)) {
                        // Slot 2 download: the archive goes to worldTour.zip, extraction goes to
                        // worldTour, and position 2 selects the slot-2 views and preference keys.
                        ivGame2Load.setVisibility(View.GONE);
                        pbLoad2.setVisibility(View.VISIBLE);
                        downloadFilePath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "worldTour.zip";
                        String zipPath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "worldTour";
                        /** 新建一个下载任务 */
                        downloadId2 = createDownloadTask(2, GameUrl2, downloadFilePath, zipPath).start();
                    }
                }
                break;
            case R.id.iv_shop:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyShopActivity.class));
                }
                break;
            case R.id.iv_bag:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyPackageActivity.class).putExtra("type", "sale"));
                }
                break;
            case R.id.iv_attribute:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(this, MyAttributeActivity.class).putExtra("type", 0));
                }
                break;
            // Launches slot 3 from game3/game3/index.html under its extraction root.
            case R.id.iv_game3:
                if (Constant.isFastClick()) {
                    unZipPath = FileDownloadUtils.getDefaultSaveRootPath()
                            + File.separator + "game" + File.separator + "game3";
                    File htmlFile = new File(unZipPath + "/game3/index.html");
                    if (htmlFile.exists()) {
                        String url = "file://" +
                                unZipPath + "/game3/index.html?token=" + token;
                        startActivity(new Intent(this, GameWebView.class).putExtra("url", url));
                    }

                }
                break;
            case R.id.iv_game3_load:
                if (Constant.isFastClick()) {
                    //下载
                    if (!StringUtils.isNullOrEmpty(GameUrl3)) {
                        // Slot 3 download into game3.zip and the game3 directory, tracked by
                        // downloadId3.
                        ivGame3Load.setVisibility(View.GONE);
                        pbLoad3.setVisibility(View.VISIBLE);
                        downloadFilePath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "game3.zip";
                        String zipPath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "game3";
                        /** 新建一个下载任务 */
                        downloadId3 = createDownloadTask(3, GameUrl3, downloadFilePath, zipPath).start();
                    }
                }
                break;
            // Launches slot 4 from game4/game4/index.html under its extraction root.
            case R.id.iv_game4:
                if (Constant.isFastClick()) {
                    unZipPath = FileDownloadUtils.getDefaultSaveRootPath()
                            + File.separator + "game" + File.separator + "game4";
                    File htmlFile = new File(unZipPath + "/game4/index.html");
                    if (htmlFile.exists()) {
                        String url = "file://" +
                                unZipPath + "/game4/index.html?token=" + token;
                        startActivity(new Intent(this, GameWebView.class).putExtra("url", url));
                    }

                }
                break;
            case R.id.iv_game4_load:
                if (Constant.isFastClick()) {
                    //下载
                    if (!StringUtils.isNullOrEmpty(GameUrl4)) {
                        // Slot 4 download into game4.zip and the game4 directory, tracked by
                        // downloadId4.
                        ivGame4Load.setVisibility(View.GONE);
                        pbLoad4.setVisibility(View.VISIBLE);
                        downloadFilePath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "game4.zip";
                        String zipPath = FileDownloadUtils.getDefaultSaveRootPath()
                                + File.separator + "game" + File.separator + "game4";
                        /** 新建一个下载任务 */
                        downloadId4 = createDownloadTask(4, GameUrl4, downloadFilePath, zipPath).start();
                    }
                }
                break;
        }
    }


    /**
     * 创建下载任务
     */
    private BaseDownloadTask createDownloadTask(int position, String url, String downloadFilePath, String zipFilePath) {
        // The holder ties the task to one slot's views and extraction directory. Its position also
        // selects which preference keys updateCompleted writes.
        ViewHolder holder;
        switch (position) {
            case 1:
                holder = new ViewHolder(new WeakReference<>(this), downloadFilePath, zipFilePath, pbLoad1, ivGame1Top, ivGame1Load, 1);
                break;
            case 2:
                holder = new ViewHolder(new WeakReference<>(this), downloadFilePath, zipFilePath, pbLoad2, ivGame2Top, ivGame2Load, 2);
                break;
            case 3:
                holder = new ViewHolder(new WeakReference<>(this), downloadFilePath, zipFilePath, pbLoad3, ivGame3Top, ivGame3Load, 3);
                break;
            case 4:
                holder = new ViewHolder(new WeakReference<>(this), downloadFilePath, zipFilePath, pbLoad4, ivGame4Top, ivGame4Load, 4);
                break;
            default:
                // Any other position reuses slot 1's views but passes position 5, which matches no
                // branch in updateCompleted, so no flag or version is saved.
                holder = new ViewHolder(new WeakReference<>(this), downloadFilePath, zipFilePath, pbLoad1, ivGame1Top, ivGame1Load, 5);
                break;
        }
        // setPath with false treats the path as a file, not a directory. Progress callbacks are
        // capped at 300 per download, and speed is recalculated at most every 400 ms. The tag
        // carries the holder to the listener.
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(downloadFilePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(holder)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updatePending(task);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updateProgress(soFarBytes, totalBytes, task.getSpeed());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updateError(e, task.getSpeed());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updateConnected(etag, task.getFilename());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updatePaused(task.getSpeed());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updateCompleted(task);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        ViewHolder holder = (ViewHolder) task.getTag();
                        holder.updateWarn();
                    }
                });

        return task;
    }

    /**
     * Pauses all four tracked tasks when the activity is destroyed; a slot never started passes
     * its default id 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileDownloader.getImpl().pause(downloadId1);
        FileDownloader.getImpl().pause(downloadId2);
        FileDownloader.getImpl().pause(downloadId3);
        FileDownloader.getImpl().pause(downloadId4);
    }

    /**
     * Per-download view updater. It is a static nested class, so it holds no implicit reference to
     * the activity.
     */
    private static class ViewHolder {
        private WeakReference<GameCenterActivity> weakReferenceContext;
        private CircleProgressBar pb;
        /**
         * detailTv receives the slot's top overlay image and speedTv its download button, as
         * passed by createDownloadTask.
         */
        private ImageView detailTv;
        private ImageView speedTv;
        private String savePath;
        private String zipPath;
        private int position;

        public ViewHolder(WeakReference<GameCenterActivity> weakReferenceContext,
                          String savePath, String zipPath, CircleProgressBar pb,
                          ImageView detailTv, ImageView speedTv, int position) {
            this.weakReferenceContext = weakReferenceContext;
            this.pb = pb;
            this.savePath = savePath;
            this.zipPath = zipPath;
            this.detailTv = detailTv;
            this.position = position;
            this.speedTv = speedTv;
        }

        /**
         * Pending and connected events cause no view changes.
         */
        public void updatePending(BaseDownloadTask task) {
        }

        /**
         * The bar's max is the total size, so 1,250,000 of 5,000,000 bytes draws a quarter circle.
         */
        public void updateProgress(int soFarBytes, int totalBytes, int speed) {
            pb.setMax(totalBytes);
            pb.setProgress(soFarBytes);
        }

        /**
         * Hides the bar and shows the download button again so the user can retry; the top overlay
         * keeps its current visibility.
         */
        public void updateError(Throwable e, int speed) {
            toast(String.format("error %d %s", position, e));
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            speedTv.setVisibility(View.VISIBLE);
        }

        public void updatePaused(int speed) {
            toast(String.format("paused %d", position));
        }

        /**
         * Fills the bar from the task's final byte counts, then hides all three slot views before
         * the unzip starts.
         */
        public void updateCompleted(BaseDownloadTask task) {
            pb.setMax(task.getSmallFileTotalBytes());
            pb.setProgress(task.getSmallFileSoFarBytes());

            detailTv.setVisibility(View.GONE);
            speedTv.setVisibility(View.GONE);
            pb.setVisibility(View.GONE);
            // Unzips on an IO thread. The flag and version are saved only after the unzip
            // succeeds, so an interrupted extraction leaves the flag false and initGame offers the
            // download again.
            Completable.fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    ZipUtils.UnZipFolder(savePath, zipPath);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // The version comes from the list response current at completion, at
                            // index position-1. MyApp.getApp() is used as the context so the save
                            // does not depend on the activity.
                            if (position == 1) {

                                PrefUtils.putBoolean("isPkDownload", true, MyApp.getApp());
                                PrefUtils.putString("PkVersion", gameResponse.getData().getList().get(0).getVersion(), MyApp.getApp());
                            } else if (position == 2) {
                                PrefUtils.putBoolean("isWorldDownload", true, MyApp.getApp());
                                PrefUtils.putString("WorldVersion", gameResponse.getData().getList().get(1).getVersion(), MyApp.getApp());
                            } else if (position == 3) {
                                PrefUtils.putBoolean("isGame3Download", true, MyApp.getApp());
                                PrefUtils.putString("Game3Version", gameResponse.getData().getList().get(2).getVersion(), MyApp.getApp());
                            } else if (position == 4) {
                                PrefUtils.putBoolean("isGame4Download", true, MyApp.getApp());
                                PrefUtils.putString("Game4Version", gameResponse.getData().getList().get(3).getVersion(), MyApp.getApp());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Unzip failed: the overlay and download button return, and no flag is
                            // written, so the slot stays not installed.
                            e.printStackTrace();
                            detailTv.setVisibility(View.VISIBLE);
                            speedTv.setVisibility(View.VISIBLE);
                        }
                    });
        }

        public void updateConnected(String etag, String filename) {
        }

        public void updateWarn() {
            toast(String.format("warn %d", position));
        }

        private void toast(String msg) {
        }
    }

    /**
     * Left empty; the slot views are configured in initGame once the list arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    /**
     * Returns the layout that contains the views bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_gamecenter;
    }
}
