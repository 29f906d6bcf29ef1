/*
 * Shows a dialog that downloads the APK described by a Version, then opens the install screen
 * through ARouter with the saved file path. onCreate reads the version from the arguments, wires
 * the download and cancel buttons, starts a bobbing logo animation and calls download at once.
 * download deletes any old file at the target path and runs a DownloadTasks AsyncTask. That task
 * streams the URL to disk on a background thread and reports byte counts through IProgress, which
 * posts whole-percent updates to the UI thread. onPostExecute then either navigates to
 * installation or resets the progress views and shows the retry button.
 */
package com.misavik.qz.ui.init.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.logic.net.IProgress;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.common.util.action.HandlerAction;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.bean.Version;
import com.misavik.qz.ui.init.view.DownLoadDelegate;
import com.misavik.qz.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFragment extends BaseDialog<DownLoadDelegate> implements HandlerAction {

    /**
     * Set in onCreate from the arguments. download and the click handler dereference it, so the
     * dialog expects to be built through newInstance.
     */
    Version version;
    TranslateAnimation tAnim;
    /**
     * Highest whole percent shown so far. Each download resets it to 0, so the views only refresh
     * when the percent grows.
     */
    int progress;
    DownloadTasks downloadTasks;
    /**
     * Destination file path, also passed to the install screen on success.
     */
    String mApkPath;


    @Override
    protected Class<DownLoadDelegate> getDelegateClass() {
        return DownLoadDelegate.class;
    }

    /**
     * Puts the version in the argument bundle under the key that onCreate reads back, so it
     * survives fragment re-creation.
     */
    public static DownloadFragment newInstance(Version version){
        DownloadFragment fragment = new DownloadFragment();
        Bundle data = new Bundle();
        data.putSerializable("version",version);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle data = getArguments();
        setPercent(1f,0f);
        if(data!=null){
            version= (Version) data.getSerializable("version");
            //禁止取消
            setCancelable(false);
            viewDelegate.bindInfo(version);
        }
        viewDelegate.setOnClickListener(v -> {
            if(ClickChecker.check(v))return;
            switch (v.getId()){
                case R.id.tv_download:
                    // For a forced upgrade (upgrade == 1) the button becomes INVISIBLE and keeps
                    // its space. Otherwise GONE collapses it. Either way the new download restarts
                    // from zero.
                    if(version.getUpgrade()==1){
                        //强制升级，点击后按钮隐藏直接安装
                        viewDelegate.binding.tvDownload.setVisibility(View.INVISIBLE);
                    }else {
                        viewDelegate.binding.tvDownload.setVisibility(View.GONE);
                    }
                    download();
                    break;
                case R.id.tv_cancel:
                    //取消下载
                    downloadTasks.cancel(true);
                    dismiss();
                    break;
            }
        }, R.id.tv_cancel,R.id.tv_download);
        initAnimation();//启动logo动画
        // Downloading starts as soon as the dialog is created. The download button is shown again
        // only after a download finishes, to retry or download again.
        download();
    }
    private void download(){
        viewDelegate.binding.tvDownloadState.setText(CommonUtil.getString(R.string.download_ing));
        progress = 0;
        mApkPath = getUpdateApkPath(getActivity());//下载路径
        File file = new File(mApkPath);
        // A leftover APK from an earlier attempt is removed before the fresh download starts.
        // doInBackground repeats this check on its own thread.
        if (file.exists()) {
            //apk已存在则删除
            file.delete();
        }
        downloadTasks=new DownloadTasks(getActivity(), version.getLink(), mApkPath, new IProgress() {
            @Override
            public void onProgress(long current, long total) {
                //刷新下载进度，比较耗时
                int percent = (int) ((float) current * 100 / total);
                // Posting only when the percent rises gives the UI thread roughly one post per
                // percent instead of one per 10 KB buffer.
                if(percent>progress){
                    progress=percent;
                    // The fragment may be detached while the background thread runs, so a null
                    // activity skips this update.
                    Activity activity = getActivity();
                    if(activity!=null){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update if the delegate is null when the posted
                                // runnable finally executes.
                                if(viewDelegate==null)return;
                                viewDelegate.binding.tvDownloadSize.setText(Utils.formatFileSize(current)+"/"+Utils.formatFileSize(total));
                                viewDelegate.binding.tvProgress.setText(progress+"%");
                                viewDelegate.binding.progressbar.setProgress(progress);
                            }
                        });

                    }
                }
            }
        });
        downloadTasks.execute();
    }

    /**
     * An inner class, so its callbacks can reach the fragment's viewDelegate and mApkPath.
     * execute() passes no parameters, and the URL and path come from the constructor.
     */
    class DownloadTasks extends AsyncTask<String, Integer, Boolean> {


        IProgress iProgress;
        String destFilePath;
        String downloadUrl;

        public DownloadTasks(Context context, String downloadUrl, String destFilePath,IProgress iProgress){
            this.downloadUrl=downloadUrl;
            this.destFilePath=destFilePath;
            this.iProgress=iProgress;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // 接受下载中的变量
            InputStream is = null;
            FileOutputStream fos = null;
            // 文件路径(新建文件路径)
            File file = new File(destFilePath);
            // 文件路径存在且是文件,则删除
            if (file.exists() && file.isFile()) {
                 file.delete();
            }
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                is = connection.getInputStream();
                // getContentLength returns -1 when the server sends no length, and the value goes
                // straight to the progress callback.
                long total = connection.getContentLength();
                fos = new FileOutputStream(destFilePath);
                // Copies in 10 KB chunks, adding each read count to the running total before
                // reporting it.
                byte[] buf = new byte[10240];
                int ch;
                long process=0;
                while ((ch = is.read(buf)) != -1) {
                    fos.write(buf, 0, ch);
                    process+=ch;
                    //核心代码，外部通过监听获取下载进度
                    iProgress.onProgress(process,total);
                }

                // Any exception returns false, which onPostExecute turns into the failure UI. The
                // finally block closes both streams on either path.
                fos.flush();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;

            } finally {
                // 关闭资源
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean b) {
            // Runs on the UI thread after doInBackground returns.
            if (b) {
                //下载成功
                viewDelegate.binding.tvDownloadState.setText(CommonUtil.getString(R.string.download_success));
                viewDelegate.binding.tvDownload.setVisibility(View.VISIBLE);
                // Hands the finished APK path to the install screen under the key apkPath.
                ARouter.getInstance().build("/Setting/AppInstallActivity").withString("apkPath",mApkPath).navigation();
            }else{
                //下载失败
                viewDelegate.showToast(CommonUtil.getString(R.string.download_fail));
                //进度重置
                viewDelegate.binding.progressbar.setProgress(0);
                // Resets the state text, size text, percent and progress bar to their starting
                // values so a retry begins from a blank display.
                viewDelegate.binding.tvDownloadState.setText(CommonUtil.getString(R.string.download_fail));
                viewDelegate.binding.tvDownloadSize.setText("");
                viewDelegate.binding.tvProgress.setText("0%");
                // Showing the download button again lets the user retry, since its handler calls
                // download again.
                viewDelegate.binding.tvDownload.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Builds the target path through FilePathProvider's ExternalPrivateBuilder with the fixed name
     * qz.apk. Every download reuses this name, which is why an existing file is deleted first.
     */
    private String getUpdateApkPath(Context context) {
        FilePathProvider.ExternalPrivateBuilder builder = new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.FILE)
                .setFileName("qz.apk");
        return builder.build(context).create();
    }

    @Override
    public void onDestroy() {
        // Stops the endlessly repeating logo animation before the view is torn down.
        viewDelegate.binding.ivLogo.clearAnimation();
        super.onDestroy();
    }

    private void initAnimation(){
        int  as[]= new int[2];
        viewDelegate.binding.ivLogo.getLocationOnScreen(as);
        int j = as[0];
        int k=as[1];
        // The logo's screen coordinates become the from/to values. X stays at j while Y moves from
        // k to k + 20 and back, 500 ms per leg, repeating without end.
        tAnim=new TranslateAnimation(j,j,k,k+20);
        tAnim.setDuration(500);
        tAnim.setRepeatCount(Animation.INFINITE);
        tAnim.setRepeatMode(Animation.REVERSE);
        viewDelegate.binding.ivLogo.setAnimation(tAnim);
        tAnim.start();
    }
}
