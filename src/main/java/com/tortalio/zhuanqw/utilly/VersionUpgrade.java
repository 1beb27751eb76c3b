/*
 * Offers an app update: a confirm dialog, then a download of a package file on a background thread
 * into external storage, shown in a progress dialog, and finally an install request.
 * doNewVersionUpdate must be called first, because it sets downloadPath, which setProgressDialog
 * and the download thread both read. The thread and the main-looper handler share the fileSize and
 * downLoadFileSize fields; the thread writes them and posts message codes, and the handler turns
 * those codes into dialog updates. Before handing the file to the system installer, installApk
 * checks that its package name and signatures match the running app.
 */
package com.tortalio.zhuanqw.utilly;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.tortalio.zhuanqw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class VersionUpgrade {
    private ProgressDialog pDialog ;
    /**
     * Written by the download thread and read by the handler on the main thread to work out the
     * percentage.
     */
    private int downLoadFileSize ; //已下载文件大小
    /**
     * Holds -1 when the server sends no length, and the handler then shows 0 percent.
     */
    private int fileSize ; //开始时读取文件大小
    private String url ; //下载文件地址
    private Context mContext ;
    private String downloadPath;

    /**
     * mContext must be an Activity, because the cancel button casts it in order to finish it.
     */
    public VersionUpgrade(Context context, String url) {
        this.mContext = context;
        this.url = url;
    }

    /**
     * The argument becomes the dialog's message; cancel finishes the calling activity and confirm
     * starts the download.
     */
    public void doNewVersionUpdate(String string){
        //文件保存路径
        downloadPath = Environment.getExternalStorageDirectory().getPath()+ "/zhuanqianbao/apk";
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.AppTheme_Dialog_Alert);
        builder.setTitle(R.string.hint);
        builder.setMessage(string);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((Activity)mContext).finish();
            }
        });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setProgressDialog();
            }
        });
        builder.show();
    }

    public void setProgressDialog(){
        // Creates the folder the thread writes into; if it still doesn't exist, opening the output
        // stream fails and the thread posts message -1.
        File file = new File(downloadPath);
        if(!file.exists()){
            file.mkdirs();
        }

        pDialog = new ProgressDialog(mContext);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setTitle("提示");
        pDialog.setMessage("正在下载中,请稍后...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setProgress(0);
        pDialog.incrementProgressBy(1);
        // Installs from the same path the thread writes to, then closes the dialog.
        pDialog.setButton("安装", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                installApk(downloadPath+"/zhuanqianbao.apk");
                pDialog.cancel();
            }});
        pDialog.setButton2("取消", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only sets the thread's interrupt flag; the read loop checks that flag after each
                // chunk and stops.
                thread.interrupt();
                pDialog.cancel();
            }});
        pDialog.show();
        // thread is a single Thread object held in a field, and Java allows a Thread to be started
        // only once, so a second call on this instance throws IllegalThreadStateException.
        thread.start();
    }

    /**
     * Runs off the main thread. Progress reaches the dialog only through handler messages 0, 1, 2
     * and, when the download fails, -1.
     */
    Thread thread = new Thread(){
        @Override
        public void run() {
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                InputStream in = con.getInputStream();
                fileSize =  con.getContentLength();
                File fileOut = new File(downloadPath+"/zhuanqianbao.apk");
                FileOutputStream out = new FileOutputStream(fileOut);
                byte[] bytes = new byte[1024];
                int c ;
                downLoadFileSize = 0;
                // Message 0 makes the handler set the maximum to 100 before any progress arrives.
                sendMsg(0) ;

                // Ends at the end of the stream or once cancel has interrupted the thread; each
                // chunk of up to 1024 bytes posts message 1.
                while((c = in.read(bytes))!= -1 && !isInterrupted()){
                    out.write(bytes, 0 , c);
                    downLoadFileSize += c ;
                    sendMsg(1);
                }
                in.close();
                out.close();
                sendMsg(2) ;
            } catch (Exception e) {
                e.printStackTrace();
                Message msg = new Message();
                msg.what = -1;
                msg.getData().putString("error", "下载失败");
                handler.sendMessage(msg);
            }
        }

    };

    /**
     * 使用handler来接受消息
     */
    final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg){
            // Checks the interrupt flag of the main thread that runs this handler, not the flag of
            // the download thread.
            if(!Thread.currentThread().isInterrupted()){
                switch (msg.what) {
                    case 0:
                        pDialog.setMax(100);
                        break;
                    case 1:
                        // Multiplying by a long keeps large files from overflowing int; for
                        // example, 1024000 bytes of 2048000 gives 102400000 / 2048000 = 50. An
                        // unknown length of -1 gives 0.
                        int result = fileSize > 0 ? (int) (downLoadFileSize * 100L / fileSize) : 0;
                        pDialog.setProgress(result);
                        break;
                    case 2:
                        pDialog.setMessage("文件下载完成");
                        break ;

                    case -1:
                        String error = msg.getData().getString("error");
                        pDialog.setMessage(error);
                        break;
                }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * 要求主线程处理的消息
     * @param flag
     */
    private void sendMsg(int flag){
        Message msg = new Message();
        msg.what = flag;
        handler.sendMessage(msg);
    }

    /**
     * 安装下载好的apk
     * @param apkFile
     */
    private void installApk(String apkFile){
        File file = new File(apkFile);
        // A file that fails the check is deleted and no installer is started.
        if (!isSignedAsInstalledApp(file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work even when mContext isn't an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(Uri.fromFile(file),type);
        mContext.startActivity(intent);

        try {
            mContext.getPackageManager().getPackageInfo("com.tortalio.zhuanqw",0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 检查apk的包名和签名与当前应用一致
     * @param file
     */
    private boolean isSignedAsInstalledApp(File file){
        if (!file.exists()) {
            return false;
        }
        try {
            PackageManager pm = mContext.getPackageManager();
            String packageName = mContext.getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            // A null result means the file could not be parsed as a package; a different package
            // name also rejects it.
            if (archive == null || !packageName.equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            // An archive with no signatures is rejected outright rather than compared.
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Comparing sets ignores order and duplicates; for example, archive {A,B} matches
            // installed {B,A}, while {A} does not match {A,B}.
            return new HashSet<Signature>(Arrays.asList(archiveSigs))
                    .equals(new HashSet<Signature>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
